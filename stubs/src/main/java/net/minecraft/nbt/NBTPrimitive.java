// Stand-in for Minecraft 1.12.2 NBTPrimitive: a number tag (type 1 byte .. 6 double), immutable; stands for NBTTagByte etc.
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
    private final byte id;
    private final Number value;
    NBTPrimitive(int id, Number value) { this.id = (byte) id; this.value = value; }
    public byte func_74732_a() { return id; }
    public NBTBase func_74737_b() { return this; }
    public Number value() { return value; }
    public boolean equals(Object o) { return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value); }
    public int hashCode() { return value.hashCode() * 31 + id; }
    public String toString() { return String.valueOf(value); }
}
