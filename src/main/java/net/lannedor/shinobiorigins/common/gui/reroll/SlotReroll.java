/*
 * Inventory slot over an IRerollItemHandler, used for the reroll container's two inputs. Placement
 * is decided by the handler's isItemValidForSlot for this slot index and the player, taking is
 * refused while the slot is empty, and the slot holds at most one item.
 */
package net.lannedor.shinobiorigins.common.gui.reroll;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;
import net.lannedor.shinobiorigins.common.capability.reroll.IRerollItemHandler;

public class SlotReroll extends SlotItemHandler {

    int rerollSlot;
    EntityPlayer player;

    public SlotReroll(EntityPlayer player, IRerollItemHandler itemHandler, int slot, int x, int y) {
        super(itemHandler, slot, x, y);
        this.rerollSlot = slot;
        this.player = player;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return ((IRerollItemHandler)this.getItemHandler()).isItemValidForSlot(rerollSlot, stack, player);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {

        ItemStack stack = this.func_75211_c();

        if(stack.func_190926_b()) return false;
        else {
            return true;
        }
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack) {
        super.func_190901_a(playerIn, stack);
        return stack;
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        super.func_75215_d(stack);
    }

    @Override
    public int func_75219_a() {
        // A limit of 1 means a shift-click or placement into this slot moves one item of a stack,
        // leaving the rest where it was.
        return 1;
    }

    @Override
    public boolean func_111238_b() {
        return super.func_111238_b();
    }


}
