// Stand-in for Minecraft 1.12.2 NBTBase: the base of all NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
    public String func_150285_a_() { return toString(); }
}
