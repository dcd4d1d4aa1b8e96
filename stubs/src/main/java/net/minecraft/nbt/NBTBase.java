// Stand-in for Minecraft 1.12.2 NBTBase: the base of all NBT tags.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase {
    /** write: the tag's payload, as read back by read. */
    public abstract void func_74734_a(DataOutput out) throws IOException;

    /** A tag of type id, as func_74734_a wrote it. */
    public static NBTBase read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 8: return new NBTTagString(in.readUTF());
            case 9: {
                NBTTagList l = new NBTTagList();
                byte type = in.readByte();
                for (int n = in.readInt(); n > 0; n--) l.func_74742_a(read(type, in));
                return l;
            }
            case 10: {
                NBTTagCompound c = new NBTTagCompound();
                for (byte type = in.readByte(); type != 0; type = in.readByte()) c.func_74782_a(in.readUTF(), read(type, in));
                return c;
            }
            case 1: return new NBTPrimitive(1, in.readByte());
            case 2: return new NBTPrimitive(2, in.readShort());
            case 3: return new NBTPrimitive(3, in.readInt());
            case 4: return new NBTPrimitive(4, in.readLong());
            case 5: return new NBTPrimitive(5, in.readFloat());
            default: return new NBTPrimitive(6, in.readDouble());
        }
    }
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
    public String func_150285_a_() { return toString(); }
}
