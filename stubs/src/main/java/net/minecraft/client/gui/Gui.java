// Stand-in for Minecraft 1.12.2 Gui: base of screens and buttons; draws nothing.
package net.minecraft.client.gui;

public class Gui {
    /** drawTexturedModalRect: no-op. */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
