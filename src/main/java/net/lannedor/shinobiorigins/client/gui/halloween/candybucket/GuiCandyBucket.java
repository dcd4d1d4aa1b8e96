/*
 * Client screen for the candy bucket's container. It sizes itself for three rows above the
 * inventory, then each frame draws the backdrop, the slots and the tooltips over the candy bucket
 * texture.
 */
package net.lannedor.shinobiorigins.client.gui.halloween.candybucket;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.common.gui.halloween.candybucket.ContainerCandyBucket;

/**
 * The held candy bucket's 27 slots above the player's inventory, laid out as a small chest.
 */
public class GuiCandyBucket extends GuiContainer {
	public static final ResourceLocation background = new ResourceLocation("shinobiorigins", "textures/gui/candy_bucket.png");

	public GuiCandyBucket(EntityPlayer player) {
		// The second argument is true only in a server world; on the client it is false.
		super(new ContainerCandyBucket(player.field_71071_by, !player.field_70170_p.field_72995_K, player));
		// Three rows of 18 pixels over the 114-pixel inventory part.
		this.field_147000_g = 114 + 3 * 18;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The tooltip is drawn last so it covers the slots beneath it.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		// Copies the texture from its top-left corner at the size set in the constructor: 114 + 3
		// × 18 = 168 pixels tall.
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
