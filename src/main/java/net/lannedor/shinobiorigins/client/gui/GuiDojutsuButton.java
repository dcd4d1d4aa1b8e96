package net.lannedor.shinobiorigins.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.client.gui.dojutsu.GuiPlayerExpanded;
import net.lannedor.shinobiorigins.network.CSOpenGui;

/**
 * Switches between the plain inventory and the dojutsu inventory. x and y are offsets from the
 * parent's top-left corner, re-applied before each draw and click so the button follows the parent.
 */
public class GuiDojutsuButton extends GuiButton {
	private final GuiContainer parentGui;
	private final int offsetX;
	private final int offsetY;

	public GuiDojutsuButton(int buttonId, GuiContainer parent, int x, int y, int width, int height, String buttonText) {
		super(buttonId, parent.getGuiLeft() + x, parent.getGuiTop() + y, width, height, buttonText);
		this.parentGui = parent;
		this.offsetX = x;
		this.offsetY = y;
	}

	private void place() {
		this.field_146128_h = this.parentGui.getGuiLeft() + this.offsetX;
		this.field_146129_i = this.parentGui.getGuiTop() + this.offsetY;
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		place();
		boolean pressed = this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
		if (pressed) {
			if (this.parentGui instanceof GuiInventory) {
				// The server opens ContainerPlayerExpanded and the client is shown GuiPlayerExpanded.
				ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSOpenGui(0));
			} else if (this.parentGui instanceof GuiPlayerExpanded || this.parentGui instanceof GuiContainerCreative) {
				// Closing through the player tells the server, which goes back to the plain inventory.
				mc.field_71439_g.func_71053_j();
				mc.func_147108_a(new GuiInventory(mc.field_71439_g));
			}
		}
		return pressed;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		place();
		super.func_191745_a(mc, mouseX, mouseY, partialTicks);
	}
}
