// Stand-in for Minecraft 1.12.2 InventoryPlayer: 36 main slots (0-8 hotbar), 4 armour (index 3 = head), 1 offhand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    /**
     * The player argument is not kept, unlike the game.
     */
    public InventoryPlayer(EntityPlayer player) {}
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    // slot index: 0-35 main, 36-39 armour, 40 offhand
    private NonNullList<ItemStack> list(int i) { return i < 36 ? field_70462_a : i < 40 ? field_70460_b : field_184439_c; }
    public ItemStack func_70301_a(int i) { return i >= 0 && i < 41 ? list(i).get(i < 36 ? i : i < 40 ? i - 36 : 0) : ItemStack.field_190927_a; }
    public void func_70299_a(int i, ItemStack stack) { list(i).set(i < 36 ? i : i < 40 ? i - 36 : 0, stack); }

    // merges into equal item+tag stacks, then empty main slots; true when all went in
    public boolean func_70441_a(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
                ItemStack in = field_70462_a.get(i);
                int n = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), 64) - in.func_190916_E());
                if (pass == 0 && ItemStack.func_179545_c(in, stack) && ItemStack.func_77970_a(in, stack) && n > 0) {
                    in.func_190917_f(n);
                    stack.func_190918_g(n);
                } else if (pass == 1 && in.func_190926_b()) {
                    ItemStack put = stack.func_77946_l();
                    put.func_190920_e(n);
                    stack.func_190918_g(n);
                    field_70462_a.set(i, put);
                }
            }
        }
        return stack.func_190926_b();
    }
}
