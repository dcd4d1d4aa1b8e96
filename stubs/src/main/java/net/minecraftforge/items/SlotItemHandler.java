// Stand-in for Forge 1.12.2 SlotItemHandler: a container slot backed by an IItemHandler.
package net.minecraftforge.items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Unlike Forge's SlotItemHandler, decrStackSize is not overridden here, so taking items goes to
 * the zero-size inventory rather than the handler.
 */
public class SlotItemHandler extends Slot {
    private static final IInventory emptyInventory = new InventoryBasic("[Null]", true, 0);
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(emptyInventory, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    @Override
    public boolean func_75214_a(ItemStack stack) { return !stack.func_190926_b() && itemHandler.isItemValid(getSlotIndex(), stack); }

    @Override
    public ItemStack func_75211_c() { return itemHandler.getStackInSlot(getSlotIndex()); }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
        func_75218_e();
    }

    @Override
    public int func_75219_a() { return itemHandler.getSlotLimit(getSlotIndex()); }
}
