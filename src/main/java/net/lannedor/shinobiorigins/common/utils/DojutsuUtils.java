/*
 * Decides which eye stack counts as a player's active dojutsu, preferring the capability slots
 * over the worn helmet.
 */
package net.lannedor.shinobiorigins.common.utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;

public class DojutsuUtils {

    /**
     * The eye in the selected dojutsu slot; when that is empty, the head slot (EMPTY when bare).
     */
    public static ItemStack getActiveDojutsu(EntityPlayer player) {
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        if (container != null) {
            int slot = container.getSelectedSlot();
            // An out-of-range selection, such as -1 or a value equal to getSlots(), is skipped
            // rather than throwing. It then falls back to the head slot just as an empty slot
            // does.
            if (slot >= 0 && slot < container.getSlots()) {
                ItemStack stack = container.getStackInSlot(slot);
                if (!stack.func_190926_b()) {
                    return stack;
                }
            }
        }
        return player.func_184582_a(EntityEquipmentSlot.HEAD);
    }
}
