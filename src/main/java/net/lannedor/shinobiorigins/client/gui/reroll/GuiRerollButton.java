/*
 * A textured button for the reroll screen, drawn from the same texture as the panel, with its own
 * click and hover rectangle tests; its y is shifted by the parent's top edge once, at
 * construction.
 */
package net.lannedor.shinobiorigins.client.gui.reroll;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiRerollButton extends GuiButton {
	private final GuiContainer parentGui;
	private static ResourceLocation reroll_ui = new ResourceLocation("shinobiorigins", "textures/gui/reroll_ui.png");

	public GuiRerollButton(int buttonId, GuiContainer parent, int x, int y, int width, int height, String buttonText)
	{
		super(buttonId, x, parent.getGuiTop() + y, width, height, buttonText);
		this.parentGui = parent;
	}

	/**
	 * Returns true if the mouse has been pressed on this control. Equivalent of MouseListener.mousePressed(MouseEvent
	 * e).
	 */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		// Needs both flags set and uses a half-open rectangle: with x 191 and width 44, columns
		// 191 to 234 count and 235 does not.
		return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}
	
	/**
	 * Draws this button to the screen.
	 */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if(this.field_146125_m)
		{
			GlStateManager.func_179094_E();

			mc.func_110434_K().func_110577_a(reroll_ui);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Hover uses the same rectangle; the state from func_146114_a picks the face: 1 draws
			// from (3, 168), 2 from (50, 168), and any other value draws no face.
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			int k = this.func_146114_a(this.field_146123_n);
			GlStateManager.func_179147_l();
			// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, giving ordinary alpha
			// blending for the button face.
			GlStateManager.func_179120_a(770, 771, 1, 0);
			GlStateManager.func_179112_b(770, 771);

			if(k == 1)
				this.func_73729_b(this.field_146128_h, this.field_146129_i, 3, 168, this.field_146120_f, this.field_146121_g);
			else if(k == 2)
				this.func_73729_b(this.field_146128_h, this.field_146129_i,50, 168, this.field_146120_f, this.field_146121_g);
			
			GlStateManager.func_179121_F();

			this.func_146119_b(mc, mouseX, mouseY);
		}
	}
}
