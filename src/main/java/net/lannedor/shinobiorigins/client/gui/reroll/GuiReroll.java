/*
 * Shows the reroll screen and runs its client-side roll animation. Each call of the background
 * draw method paints the panel and swaps a random allowed item onto the empty token slot every 201
 * calls. It also refreshes the preview on slot index 2 every 11 calls. While a roll is active it
 * advances the reroll counter and plays a sound every ten steps. Clicking button 0 starts a roll
 * only when the container allows it, sending request 1 to the server. The roll ends with request 3
 * once the counter passes 300, or is aborted with request 2 when the container stops allowing it.
 * Button positions are kept as offsets from the screen centre and reapplied on every render.
 */
package net.lannedor.shinobiorigins.client.gui.reroll;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.RerollConfig;
import net.lannedor.shinobiorigins.common.gui.reroll.ContainerReroll;
import net.lannedor.shinobiorigins.common.gui.reroll.SlotReroll;
import net.lannedor.shinobiorigins.common.reroll.Reroll;
import net.lannedor.shinobiorigins.network.CSRerollButton;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;

public class GuiReroll extends InventoryEffectRenderer {
	public static final ResourceLocation background = new ResourceLocation("shinobiorigins", "textures/gui/reroll_ui.png");
	private float oldMouseX;
	private float oldMouseY;
	/**
	 * Background draws since the allowed item was last changed; -1 forces a pick on the first
	 * draw.
	 */
	private int cycleNum = -1;
	/**
	 * Counter for refreshing rollingItem; it advances on every background draw even when no roll
	 * is active, and killRolling puts it back to -1.
	 */
	private int rolling = -1;
	/**
	 * Roll progress: -1 means idle, startRolling sets 0, and each background draw adds one until
	 * it passes 300.
	 */
	private int reroll = -1;

	private ItemStack allowedItem = ItemStack.field_190927_a;						//Item to show on the main token slot
	private ItemStack rollingItem = ItemStack.field_190927_a;						//Item to show on the result slot while rolling

	//HashMap of buttons with their offset position
	private HashMap<GuiButton, HashMap<String, Integer>> buttonMaps = new HashMap<>();

	public GuiReroll(EntityPlayer player) {
		super(new ContainerReroll(player.field_71071_by, !player.func_130014_f_().field_72995_K, player));
		this.field_146291_p = true;
	}

	//Resets guiLeft
	private void resetGuiLeft() {
		// Centres the panel horizontally with integer division, e.g. a 427-wide screen and
		// 176-wide panel give (427 - 176) / 2 = 125.
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
	}
	
	public void func_73876_c() {
		this.func_175378_g();
		resetGuiLeft();
	}
	
	public void func_73866_w_() {
		this.field_146292_n.clear();
		HashMap<String, Integer> rerollButtonMap = new HashMap<>();
		rerollButtonMap.put("x", -22);
		rerollButtonMap.put("y", -19);
		// The offsets (-22, -19) are stored in buttonMaps so the render method can rebuild the
		// position; on a 427 by 240 screen x = 213 - 22 = 191. The button constructor also adds
		// the panel top to y.
		GuiRerollButton rerollButton = new GuiRerollButton(0, this, this.field_146294_l / 2 + rerollButtonMap.get("x"), this.field_146295_m / 2 + rerollButtonMap.get("y"), 44, 13, "Reroll");
		this.buttonMaps.put(rerollButton, rerollButtonMap);
		this.func_189646_b(rerollButton);
		super.func_73866_w_();
		resetGuiLeft();
	}
	
	protected void func_146979_b(int mouseX, int mouseY) {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_73876_c();
		this.func_146276_q_();
		this.oldMouseX = (float)mouseX;
		this.oldMouseY = (float)mouseY;
		
		//Button Position Fix
		if(!this.field_146292_n.isEmpty() && this.field_146292_n.get(0) != null)
		{
			GuiButton button = this.field_146292_n.get(0);
			HashMap<String, Integer> buttonMap = this.buttonMaps.get(button);
			button.field_146128_h = this.field_146294_l / 2 + buttonMap.get("x");
			button.field_146129_i = this.field_146295_m / 2 + buttonMap.get("y");
		}
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		int guiLeft = this.field_147003_i;
		int guiTop = this.field_147009_r;
		int halfWidth = this.field_146294_l / 2;
		int halfHeight = this.field_146295_m / 2;
		this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
		ContainerReroll container = (ContainerReroll) this.field_147002_h;
		Reroll reroll = ((RerollConfig)ConfigHandler.getConfig(Config.ConfigKeys.REROLL)).getReroll();

		//Token Cycler
		if(this.cycleNum > 200 || this.cycleNum == -1)
		{
			//Display item rotation code
			this.cycleNum = 0;
			// The allowed list must be non-empty, since Random.nextInt throws for a bound of zero.
			// After the reset and the increment at the end of the method, the next pick comes when
			// cycleNum reaches 201.
			List<Item> items = reroll.getAllowed_Items();
			int num =  new Random().nextInt(items.size());
			this.allowedItem = new ItemStack(items.get(num));
		}

		// Counting from 0 plus the end-of-method increment, this fires every 11 draws; the preview
		// item is only drawn while a roll is active.
		if(this.rolling > 10)
		{
			this.rolling = 0;
			this.rollingItem = reroll.getItemStack();
		}
		//Rerolling function (this is called while rerolling)
		if(this.reroll > -1)
		{
			// Plays on counts 0, 10, 20 ... 300, so a full roll gives 31 sounds.
			if(this.reroll % 10 == 0)
				this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
			// The check runs before the increment, so the roll ends on the draw that sees 301:
			// stopRolling resets both counters and sends request 3. Otherwise, if the container no
			// longer allows a reroll, the counters are reset and request 2 goes to the server.
			if(this.reroll > 300)
				this.stopRolling();
			else
			{
				this.reroll++;
				if(!this.canReroll())
				{
					this.killRolling();
					this.cancelRolling();
				}
			}
		}

		List<Slot> slots = new ArrayList<>();
		for(int i = 0; i < container.field_75151_b.size(); ++i)
		{
			Slot slot = container.field_75151_b.get(i);
			// While rolling, the preview is drawn at half alpha in the colour state, shifted half
			// a pixel left and a quarter up, centred horizontally on the screen.
			if(slot.getSlotIndex() == 2)
			{
				if(this.reroll > -1)
				{
					//Rolling Item Logic
					GlStateManager.func_179094_E();
					GlStateManager.func_179137_b(-0.5, -0.25, 0);
					GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
					int itemX = halfWidth - 8;
					int itemY = halfHeight - 62;
					this.field_146296_j.func_180450_b(this.rollingItem, itemX, itemY);
					GlStateManager.func_179121_F();
				}
				slots.add(slot);
			}
			if(slot instanceof SlotReroll)
			{
				slots.add(slot);
				if(!slot.func_75216_d())
				{
					// Empty SlotReroll slots get a placeholder: slot 0 shows the rotating allowed
					// item at half alpha, and otherwise the configured token item is drawn,
					// skipped when the config returns no token.
					if(slot.getSlotIndex() == 0 && allowedItem != ItemStack.field_190927_a)
					{
						GlStateManager.func_179094_E();
						GlStateManager.func_179137_b(-0.5, -0.25, 0);
						GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
						int itemX = halfWidth - 19;
						int itemY = halfHeight - 40;
						this.field_146296_j.func_180450_b(this.allowedItem, itemX, itemY);
						GlStateManager.func_179121_F();
					}
					else
					{
						GlStateManager.func_179094_E();
						Item tokenItem = reroll.getReroll_Token();
						int x = halfWidth + 3;
						int y = halfHeight - 40;
						if(tokenItem != null)
						{
							ItemStack stack = new ItemStack(tokenItem);
							this.field_146296_j.func_180450_b(stack, x, y);
						}
						GlStateManager.func_179121_F();
					}
				}
			}
		}
		this.cycleNum++;
		this.rolling++;
	}

	//Checks if the container can reroll
	public boolean canReroll()
	{
		return ((ContainerReroll)this.field_147002_h).canReroll();
	}

	//Starts rolling
	public void startRolling()
	{
		// Starting only sends request 1; the animation itself is driven by the reroll counter in
		// the background draw.
		this.reroll = 0;
		this.queueRolling();
	}

	//Forcefully kills rolling
	public void killRolling()
	{
		this.reroll = -1;
		this.rolling = -1;
	}

	//Forcefully stops rolling and plays sound
	public void stopRolling()
	{
		this.killRolling();
		// Request 3 is sent after the counters are reset, so the next draw sees an idle screen.
		this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_194228_if, 1.0F));
		this.processRolling();
	}

	public void queueRolling()
	{
		ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSRerollButton(1));
	}
	public void cancelRolling()
	{
		ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSRerollButton(2));
	}
	public void processRolling()
	{
		ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSRerollButton(3));
	}

	@Override
	protected void func_175378_g() {
		// Uses the same centring as resetGuiLeft and also clears field_147045_u.
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147045_u = false;
	}

	protected void func_146284_a(GuiButton button) {
		// Only button id 0 is handled; the click is ignored unless the container allows a reroll,
		// so no packet is sent.
		if(button.field_146127_k == 0)
		{
			if(this.canReroll())
				this.startRolling();
		}
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
	}
}
