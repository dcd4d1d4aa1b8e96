// Stand-in for Minecraft 1.12.2 InventoryCraftResult: the one-slot result of a crafting grid.
package net.minecraft.inventory;

public class InventoryCraftResult extends InventoryBasic {
    public InventoryCraftResult() { super("Result", false, 1); }
}
