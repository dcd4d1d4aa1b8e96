/*
 * Lays out a player inventory screen in this order: the dojutsu capability's slots, four armour
 * slots, 27 main-inventory slots and 9 hotbar slots. The dojutsu slots are added only when the
 * player has the capability. Without it the armour slots start at index 0, and every later index
 * shifts down by the dojutsu slot count. Each armour slot takes only items that accept its
 * equipment type. Shift-click is disabled.
 */
package net.lannedor.shinobiorigins.common.gui.dojutsu;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;

/**
 * The inventory with the dojutsu slots. Indices: 0-5 dojutsu (0 the arm), 6-9 armour (head
 * first), 10-36 main inventory, 37-45 hotbar.
 */
public class ContainerPlayerExpanded extends Container {
    private static final EntityEquipmentSlot[] ARMOR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    private final EntityPlayer player;

    public ContainerPlayerExpanded(InventoryPlayer playerInv, boolean isLocal, EntityPlayer player) {
        this.player = player;
        DojutsuContainer dojutsu = CapabilityUtils.getDojutsuCapability(player);
        if (dojutsu != null) {
            func_75146_a(new SlotDojutsu(player, dojutsu, 0, 77, 8));
            for (int i = 1; i < dojutsu.getSlots(); i++) {
                // Slots after the arm fill a grid three wide. Slot 4 gives (i - 1) = 3, so column
                // 0 and row 1, which places it at x 98, y 26.
                func_75146_a(new SlotDojutsu(player, dojutsu, i, 98 + ((i - 1) % 3) * 18, 8 + ((i - 1) / 3) * 18));
            }
        }
        for (int k = 0; k < 4; k++) {
            final EntityEquipmentSlot type = ARMOR[k];
            // Player index 39 - k maps k = 0..3 to 39..36, so the player's inventory index follows
            // ARMOR's head-first order.
            func_75146_a(new Slot(playerInv, 39 - k, 8, 8 + k * 18) {
                @Override
                public int func_75219_a() {
                    // An armour slot holds at most one item.
                    return 1;
                }

                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return !stack.func_190926_b() && stack.func_77973_b().isValidArmor(stack, type, ContainerPlayerExpanded.this.player);
                }
            });
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Main-inventory rows start at player index 9, because indices 0-8 are the hotbar,
                // added below.
                func_75146_a(new Slot(playerInv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /**
     * Shift-click moves nothing: empty, so the game's quick-move loop ends.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }
}
