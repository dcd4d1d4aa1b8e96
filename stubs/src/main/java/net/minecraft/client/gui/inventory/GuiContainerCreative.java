// Stand-in for Minecraft 1.12.2 GuiContainerCreative: the creative inventory screen (no tabs or slots).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class GuiContainerCreative extends InventoryEffectRenderer {
    public GuiContainerCreative(EntityPlayer player) {
        super(new ContainerCreative());
        player.field_71070_bA = field_147002_h;
        field_146999_f = 195;
        field_147000_g = 136;
    }

    /**
     * Draws nothing; the game draws the selected tab's background and the tabs.
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }

    public static class ContainerCreative extends Container {
        @Override
        public boolean func_75145_c(EntityPlayer player) {
            return true;
        }
    }
}
