// Stand-in for Minecraft 1.12.2 InventoryEffectRenderer: a GuiContainer that would list potion effects (none shown).
package net.minecraft.client.renderer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

public abstract class InventoryEffectRenderer extends GuiContainer {
    protected boolean field_147045_u;

    public InventoryEffectRenderer(Container container) {
        super(container);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        func_175378_g();
    }

    /** updateActivePotionEffects: effects are not drawn, so the panel stays centred. */
    protected void func_175378_g() {
        field_147003_i = (field_146294_l - field_146999_f) / 2;
    }
}
