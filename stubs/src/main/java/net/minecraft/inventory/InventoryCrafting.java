// Stand-in for Minecraft 1.12.2 InventoryCrafting: a crafting grid.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
    public InventoryCrafting(Container eventHandler, int width, int height) { super("container.crafting", false, width * height); }
}
