/*
 * Holds six single-item slots per player. Slot 0 accepts only the arm item and slots 1 to 5 only
 * dojutsu eye items, while the arm check reads slot 0 alone.
 */
package net.lannedor.shinobiorigins.common.capability.dojutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.narutomod.item.ItemDojutsu;
import net.lannedor.shinobiorigins.common.item.DanzoArmItem;

public class DojutsuContainer extends ItemStackHandler implements IDojutsuItemHandler {
    public static final int ARM_SLOT = 0;
    /**
     * Fixed at 1; nothing in this class changes it.
     */
    private final int selectedSlot = 1;

    public DojutsuContainer() {
        super(6);
    }

    public int getSelectedSlot() {
        return selectedSlot;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        if (slot == ARM_SLOT) return stack.func_77973_b() instanceof DanzoArmItem;
        // Slot 3 with a dojutsu eye gives true; a negative or out-of-range slot, or any other
        // item, gives false.
        return slot > ARM_SLOT && slot < getSlots() && stack.func_77973_b() instanceof ItemDojutsu.Base;
    }

    public boolean isItemValidForSlot(int slot, ItemStack stack, EntityPlayer player) {
        // The player is not consulted; the slot rules alone decide.
        return isItemValid(slot, stack);
    }

    @Override
    public int getSlotLimit(int slot) {
        // Each slot holds at most one item.
        return 1;
    }

    public boolean hasDanzoArm(EntityPlayer player) {
        return getStackInSlot(ARM_SLOT).func_77973_b() instanceof DanzoArmItem;
    }
}
