package net.lannedor.shinobiorigins.common.capability.reroll;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * The reroll screen's three slots: the KG given in, the token, and the KG given out.
 */
public interface IRerollItemHandler extends IItemHandlerModifiable {
    int getKGInputSlot();

    int getTokenInputSlot();

    int getOutputSlot();

    /** The live stack in the KG slot. */
    ItemStack getKGInputStack();

    /** The live stack in the token slot. */
    ItemStack getTokenInputStack();

    void setOutput(ItemStack stack);

    boolean isItemValidForSlot(int slot, ItemStack stack, EntityPlayer player);
}
