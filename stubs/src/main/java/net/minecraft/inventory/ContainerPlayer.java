// Stand-in for Minecraft 1.12.2 ContainerPlayer: the survival inventory (4 armour slots, 27 main, 9 hotbar).
package net.minecraft.inventory;

import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;

/**
 * There are no crafting or offhand slots here, so armour starts at index 0, not 5.
 */
public class ContainerPlayer extends Container {
    public ContainerPlayer(InventoryPlayer inv, boolean localWorld, EntityPlayer player) {
        for (int k = 0; k < 4; k++) {
            final EntityEquipmentSlot type = EntityEquipmentSlot.values()[5 - k];
            func_75146_a(new Slot(inv, 39 - k, 8, 8 + k * 18) {
                public int func_75219_a() { return 1; }
                public boolean func_75214_a(ItemStack s) { return s.func_77973_b().isValidArmor(s, type, player); }
            });
        }
        for (int i = 0; i < 27; i++) func_75146_a(new Slot(inv, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(inv, i, 8 + i * 18, 142));
    }
    public boolean func_75145_c(EntityPlayer player) { return true; }
}
