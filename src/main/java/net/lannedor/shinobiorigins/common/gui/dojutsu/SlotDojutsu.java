/*
 * Inventory slot over an IDojutsuItemHandler that holds at most one item. It asks the handler,
 * with the player, whether an item fits its slot index, allows taking only while the slot is
 * non-empty, and disables slots past index 1 unless the handler reports hasDanzoArm for the
 * player.
 */
package net.lannedor.shinobiorigins.common.gui.dojutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;
import net.lannedor.shinobiorigins.common.capability.dojutsu.IDojutsuItemHandler;

public class SlotDojutsu extends SlotItemHandler {

    int dojutsuSlot;
    EntityPlayer player;

    public SlotDojutsu(EntityPlayer player, IDojutsuItemHandler itemHandler, int slot, int x, int y) {
        super(itemHandler, slot, x, y);
        this.dojutsuSlot = slot;
        this.player = player;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return ((IDojutsuItemHandler)this.getItemHandler()).isItemValidForSlot(dojutsuSlot, stack, player);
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
        return 1;
    }

    @Override
    public boolean func_111238_b() {
        IDojutsuItemHandler dojutsuHandler = ((IDojutsuItemHandler)this.getItemHandler());
        boolean hasDanzoArm = dojutsuHandler.hasDanzoArm(player);
        // Slot indices 0 and 1 always fall through to the parent; index 2 or higher reports
        // disabled when the player lacks the arm, so the GUI neither draws nor uses it.
        if(!hasDanzoArm && dojutsuSlot > 1) return false;

        return super.func_111238_b();
    }


}
