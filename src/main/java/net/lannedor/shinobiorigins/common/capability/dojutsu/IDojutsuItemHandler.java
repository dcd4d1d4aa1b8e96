/*
 * Contract for a player's dojutsu slots that can be changed directly and saved to and loaded from
 * NBT. It adds a slot check and an arm check, each taking the player.
 */
package net.lannedor.shinobiorigins.common.capability.dojutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * A player's dojutsu slots: 0 holds the Danzo arm, 1-5 hold eyes.
 */
public interface IDojutsuItemHandler extends IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
    boolean isItemValidForSlot(int slot, ItemStack stack, EntityPlayer player);

    boolean hasDanzoArm(EntityPlayer player);
}
