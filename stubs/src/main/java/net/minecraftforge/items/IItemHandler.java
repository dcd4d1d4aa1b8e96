// Stand-in for Forge 1.12.2 IItemHandler: an inventory seen as slots.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);

    int getSlotLimit(int slot);
    default boolean isItemValid(int slot, ItemStack stack) { return true; }
}
