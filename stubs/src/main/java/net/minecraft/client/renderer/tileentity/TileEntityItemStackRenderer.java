// Stand-in for Minecraft 1.12.2 TileEntityItemStackRenderer: an item's custom renderer (draws nothing itself).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    public void func_179022_a(ItemStack stack) {
    }

    /** Forge: with partial ticks; calls func_179022_a. */
    public void renderByItem(ItemStack stack, float partialTicks) {
        func_179022_a(stack);
    }
}
