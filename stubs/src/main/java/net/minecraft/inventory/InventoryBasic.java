// Stand-in for Minecraft 1.12.2 InventoryBasic: a fixed number of item slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    private final NonNullList<ItemStack> items;
    /**
     * The title and custom-name flag are ignored here.
     */
    public InventoryBasic(String title, boolean customName, int size) { items = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
    public ItemStack func_70301_a(int i) { return i >= 0 && i < items.size() ? items.get(i) : ItemStack.field_190927_a; }
    public void func_70299_a(int i, ItemStack stack) { items.set(i, stack); }
}
