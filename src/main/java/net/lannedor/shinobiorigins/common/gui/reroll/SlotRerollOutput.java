/*
 * Defines a reroll screen slot that turns away every stack a player tries to insert, so items can
 * only be taken out of it; it keeps its own copies of the slot index and player passed to the
 * parent.
 */
package net.lannedor.shinobiorigins.common.gui.reroll;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.lannedor.shinobiorigins.common.capability.reroll.IRerollItemHandler;

public class SlotRerollOutput extends SlotReroll {
    int rerollSlot;
    EntityPlayer player;

    public SlotRerollOutput(EntityPlayer player,
            IRerollItemHandler itemHandler, int slot, int x, int y) {
        super(player, itemHandler, slot, x, y);
        this.rerollSlot = slot;
        this.player = player;
    }

    // Output slot: nothing can be placed into it
    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
