// Stand-in for Forge 1.12.2 IItemHandler: an inventory seen as slots with insert and extract.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);

    /** Returns what did not fit (EMPTY when all of it did); simulate changes nothing. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    ItemStack extractItem(int slot, int amount, boolean simulate);
    int getSlotLimit(int slot);
    default boolean isItemValid(int slot, ItemStack stack) { return true; }
}
