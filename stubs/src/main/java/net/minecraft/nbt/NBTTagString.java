// Stand-in for Minecraft 1.12.2 NBTTagString: a string tag.
package net.minecraft.nbt;

import java.io.*;

public class NBTTagString extends NBTBase {
    private final String data;
    /**
     * Null becomes an empty string in this stub, where the game's constructor throws on null.
     */
    public NBTTagString(String data) { this.data = data == null ? "" : data; }
    public byte func_74732_a() { return 8; }
    public NBTBase func_74737_b() { return this; }
    public String func_150285_a_() { return data; }
    public void func_74734_a(DataOutput out) throws IOException { out.writeUTF(data); }
    public boolean equals(Object o) { return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data); }
    public int hashCode() { return data.hashCode(); }
    public String toString() { return "\"" + data + "\""; }
}
