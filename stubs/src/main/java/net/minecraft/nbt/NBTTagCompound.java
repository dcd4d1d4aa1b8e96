// Stand-in for Minecraft 1.12.2 NBTTagCompound: typed key/value tags with the game's defaults for missing keys.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps keys in insertion order for writing and printing, where the game's compound uses a
     * HashMap with no set order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    public byte func_74732_a() { return 10; }
    public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }
    public Set<String> func_150296_c() { return tagMap.keySet(); }
    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }
    public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTPrimitive(1, v)); }
    public void func_74777_a(String key, short v) { tagMap.put(key, new NBTPrimitive(2, v)); }
    public void func_74768_a(String key, int v) { tagMap.put(key, new NBTPrimitive(3, v)); }
    public void func_74772_a(String key, long v) { tagMap.put(key, new NBTPrimitive(4, v)); }
    public void func_74776_a(String key, float v) { tagMap.put(key, new NBTPrimitive(5, v)); }
    public void func_74780_a(String key, double v) { tagMap.put(key, new NBTPrimitive(6, v)); }
    public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
    public void func_186854_a(String key, UUID v) {
        func_74772_a(key + "Most", v.getMostSignificantBits());
        func_74772_a(key + "Least", v.getLeastSignificantBits());
    }

    public NBTBase func_74781_a(String key) { return tagMap.get(key); }
    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }
    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        NBTBase b = tagMap.get(key);
        int id = b == null ? 0 : b.func_74732_a();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }
    private Number num(String key) { return func_150297_b(key, 99) ? ((NBTPrimitive) tagMap.get(key)).value : 0; }
    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public short func_74765_d(String key) { return num(key).shortValue(); }
    public int func_74762_e(String key) { return num(key).intValue(); }
    public long func_74763_f(String key) { return num(key).longValue(); }
    public float func_74760_g(String key) { return num(key).floatValue(); }
    public double func_74769_h(String key) { return num(key).doubleValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? tagMap.get(key).func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String key, int type) {
        NBTTagList l = func_150297_b(key, 9) ? (NBTTagList) tagMap.get(key) : null;
        return l != null && (l.func_74745_c() == 0 || l.func_150303_d() == type) ? l : new NBTTagList();
    }
    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }
    public void func_82580_o(String key) { tagMap.remove(key); }
    public NBTTagCompound func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        tagMap.forEach((k, v) -> c.tagMap.put(k, v.func_74737_b()));
        return c;
    }
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap); }
    public int hashCode() { return tagMap.hashCode(); }
    /**
     * Prints Java map text such as {a=1}, unlike the game, which prints NBT text such as {a:1b}.
     */
    public String toString() { return tagMap.toString(); }
}
