/*
 * Three-slot store behind the reroll screen: slot 0 takes the KG, slot 1 the token, and slot 2 the
 * result, which only setOutput fills. Whether a stack may go in is decided against the reroll
 * settings, read from the config handler at the time of each check, so a reload takes effect on
 * the next check.
 */
package net.lannedor.shinobiorigins.common.capability.reroll;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.RerollConfig;
import net.lannedor.shinobiorigins.common.reroll.Reroll;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;

public class RerollStackHandler extends ItemStackHandler implements IRerollItemHandler {

    public RerollStackHandler() {
        super(3);
    }

    public int getKGInputSlot() {
        return 0;
    }

    public int getTokenInputSlot() {
        return 1;
    }

    public int getOutputSlot() {
        return 2;
    }

    public ItemStack getKGInputStack() {
        return getStackInSlot(getKGInputSlot());
    }

    public ItemStack getTokenInputStack() {
        return getStackInSlot(getTokenInputSlot());
    }

    public void setOutput(ItemStack stack) {
        setStackInSlot(getOutputSlot(), stack);
    }

    /**
     * KG slot: the reroll config's allowed items; token slot: its token; output: nothing.
     */
    public boolean isItemValidForSlot(int slot, ItemStack stack, EntityPlayer player) {
        // Empty stacks are refused in every slot, and the output slot accepts nothing placed into
        // it.
        if (stack.func_190926_b() || slot == getOutputSlot()) return false;
        RerollConfig config = (RerollConfig) ConfigHandler.getConfig(Config.ConfigKeys.REROLL);
        Reroll reroll = config == null ? null : config.getReroll();
        // Until the reroll settings are loaded, every slot refuses every stack.
        if (reroll == null) return false;
        if (slot == getKGInputSlot()) return reroll.getAllowed_Items().contains(stack.func_77973_b());
        // Only slot 1 can pass here; any other index returns false.
        return slot == getTokenInputSlot() && reroll.validToken(stack.func_77973_b());
    }
}
