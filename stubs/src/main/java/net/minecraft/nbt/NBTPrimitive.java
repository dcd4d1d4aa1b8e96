// Stand-in for Minecraft 1.12.2 NBTPrimitive: a number tag (type 1 byte .. 6 double), immutable; stands for NBTTagByte etc.
package net.minecraft.nbt;

import java.io.*;

public class NBTPrimitive extends NBTBase {
    private final byte id;
    final Number value;
    NBTPrimitive(int id, Number value) { this.id = (byte) id; this.value = value; }
    public byte func_74732_a() { return id; }
    public NBTBase func_74737_b() { return this; }
    public void func_74734_a(DataOutput out) throws IOException {
        switch (id) {
            case 1: out.writeByte(value.byteValue()); break;
            case 2: out.writeShort(value.shortValue()); break;
            case 3: out.writeInt(value.intValue()); break;
            case 4: out.writeLong(value.longValue()); break;
            case 5: out.writeFloat(value.floatValue()); break;
            default: out.writeDouble(value.doubleValue());
        }
    }
    public boolean equals(Object o) { return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value); }
    public int hashCode() { return value.hashCode() * 31 + id; }
    /**
     * Gives the bare number, unlike the game's number tags, which add a type suffix such as b, s,
     * L, f or d.
     */
    public String toString() { return String.valueOf(value); }
}
