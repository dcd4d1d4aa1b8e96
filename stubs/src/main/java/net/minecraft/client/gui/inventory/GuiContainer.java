// Stand-in for Minecraft 1.12.2 GuiContainer: a screen over a Container; draws background, buttons, foreground.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

public abstract class GuiContainer extends GuiScreen {
    public static final ResourceLocation field_147001_a = new ResourceLocation("textures/gui/container/inventory.png");
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    public Container field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        field_147002_h = container;
    }

    /** initGui: the client player's open container becomes this one; the panel is centred. */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /**
     * Unlike the game, no slots, hovered-slot highlight or dragged item are drawn between the
     * buttons and the foreground.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** renderHoveredToolTip: no-op. */
    protected void func_191948_b(int mouseX, int mouseY) {
    }

    /** keyTyped: ESC closes through the client player (closeScreen), else as a plain screen. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Only ESC closes here; the game also closes on the inventory key.
        if (keyCode == 1 && field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.func_71053_j();
        else super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }

    public int getGuiLeft() { return field_147003_i; }
    public int getGuiTop() { return field_147009_r; }
}
