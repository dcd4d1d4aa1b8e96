// Stand-in for Minecraft 1.12.2 ItemStack: an item, a count, a damage/metadata value and an optional tag.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    int field_77991_e;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; field_77991_e = Math.max(0, meta); }
    public ItemStack(NBTTagCompound c) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(c.func_74779_i("id"))), c.func_74771_c("Count"), c.func_74765_d("Damage"));
        if (c.func_150297_b("tag", 10)) tag = c.func_74775_l("tag");
    }
    public NBTTagCompound func_77955_b(NBTTagCompound c) {
        c.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        c.func_74774_a("Count", (byte) count);
        c.func_74777_a("Damage", (short) field_77991_e);
        if (tag != null) c.func_74782_a("tag", tag);
        return c;
    }

    public boolean func_190926_b() { return item == null || item == Items.AIR || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.AIR : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int n) { count = n; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack s = new ItemStack(item, count, field_77991_e);
        if (tag != null) s.tag = tag.func_74737_b();
        return s;
    }

    public boolean func_77942_o() { return !func_190926_b() && tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound t) { tag = t; }
    public String func_82833_r() {
        NBTTagCompound d = tag == null ? null : tag.func_74775_l("display");
        return d != null && d.func_150297_b("Name", 8) ? d.func_74779_i("Name") : func_77973_b().func_77653_i(this);
    }
    public ItemStack func_151001_c(String name) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_150297_b("display", 10)) tag.func_74782_a("display", new NBTTagCompound());
        tag.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public int func_77952_i() { return func_77973_b().getDamage(this); }
    public void func_77964_b(int meta) { func_77973_b().setDamage(this, meta); }
    public int func_77960_j() { return func_77973_b().getMetadata(this); }
    /**
     * There is no creative-mode, Unbreakable-tag or Unbreaking check and no break effects here,
     * unlike the game.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        int max = func_77973_b().getMaxDamage(this);
        if (max <= 0) return;
        func_77964_b(func_77952_i() + amount);
        if (func_77952_i() > max) { func_190918_g(1); field_77991_e = 0; }
    }
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return !a.func_190926_b() && !b.func_190926_b() && a.item == b.item && a.func_77960_j() == b.func_77960_j();
    }
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a.func_190926_b() == b.func_190926_b() && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }
    /**
     * The game prints the unlocalized name where this prints the registry name.
     */
    public String toString() { return count + "x" + func_77973_b() + "@" + field_77991_e; }
}
