/*
 * Client screen for the expanded player inventory. It builds its own ContainerPlayerExpanded over
 * the player's inventory, then each frame draws the dark backdrop, the slots and the tooltips,
 * with the background texture placed at the screen's top-left corner.
 */
package net.lannedor.shinobiorigins.client.gui.dojutsu;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.common.gui.dojutsu.ContainerPlayerExpanded;

/**
 * The player's inventory plus the six dojutsu slots.
 */
public class GuiPlayerExpanded extends InventoryEffectRenderer {
	public static final ResourceLocation background = new ResourceLocation("shinobiorigins", "textures/gui/player_expanded.png");

	public GuiPlayerExpanded(EntityPlayer player) {
		// The second argument is true only in a server world, so a screen built on the client
		// passes false.
		super(new ContainerPlayerExpanded(player.field_71071_by, !player.field_70170_p.field_72995_K, player));
		this.field_146291_p = true;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The backdrop comes first and the hovered item's tooltip last, so the tooltip draws over
		// the slots.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white so that a tint left by earlier drawing does not colour
		// the texture.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
