// Stand-in for Minecraft 1.12.2 NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();
    private byte tagType = 0;

    public byte func_74732_a() { return 9; }
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) tagType = tag.func_74732_a();
        // Drops a mismatched tag silently in this stub, where the game also logs a warning.
        if (tagType == tag.func_74732_a()) tags.add(tag); // the game refuses mixed types
    }
    public NBTTagCompound func_150305_b(int i) {
        NBTBase b = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }
    public int func_74745_c() { return tags.size(); }
    public int func_150303_d() { return tagType; }
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(tagType);
        out.writeInt(tags.size());
        for (NBTBase b : tags) b.func_74734_a(out);
    }
    public NBTTagList func_74737_b() {
        NBTTagList l = new NBTTagList();
        for (NBTBase b : tags) l.func_74742_a(b.func_74737_b());
        return l;
    }
    public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
