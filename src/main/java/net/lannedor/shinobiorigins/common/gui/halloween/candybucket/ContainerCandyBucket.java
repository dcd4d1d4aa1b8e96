/*
 * Opens the storage item held in the main hand, or else in the off hand. Its saved contents are
 * copied into a 27-slot handler that is shown above the player's inventory. Every handler change,
 * and closing the screen, writes the handler back through StorageItem.setInv. If neither hand
 * holds a storage item, bucket is null: the slots still work, but nothing is loaded or saved.
 */
package net.lannedor.shinobiorigins.common.gui.halloween.candybucket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.lannedor.shinobiorigins.common.item.StorageItem;

/**
 * The held bucket's 27 slots (0-26), then the main inventory (27-53) and hotbar (54-62). Every
 * change is written back into the bucket's NBT.
 */
public class ContainerCandyBucket extends Container {
    private final ItemStack bucket;
    private final ItemStackHandler inv;

    public ContainerCandyBucket(InventoryPlayer playerInv, boolean isLocal, EntityPlayer player) {
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        if (!(held.func_77973_b() instanceof StorageItem)) {
            held = player.func_184586_b(EnumHand.OFF_HAND);
        }
        // bucket ends up null when neither hand holds a StorageItem.
        this.bucket = held.func_77973_b() instanceof StorageItem ? held : null;
        this.inv = new ItemStackHandler(27) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                // No storage item inside another.
                return !(stack.func_77973_b() instanceof StorageItem);
            }

            @Override
            protected void onContentsChanged(int slot) {
                // Saving on each change keeps the bucket's NBT in step with the slots even before
                // the screen is closed.
                save();
            }
        };
        if (bucket != null) {
            // The stored inventory is copied in through serialize and deserialize, so the handler
            // is separate from the object getInv returned.
            inv.deserializeNBT(((StorageItem) bucket.func_77973_b()).getInv(bucket).serializeNBT());
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                func_75146_a(new SlotItemHandler(inv, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                func_75146_a(new Slot(playerInv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
        }
    }

    private void save() {
        if (bucket != null && inv != null) {
            ((StorageItem) bucket.func_77973_b()).setInv(bucket, inv);
        }
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        // One last save before the superclass close handling runs.
        save();
        super.func_75134_a(player);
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
