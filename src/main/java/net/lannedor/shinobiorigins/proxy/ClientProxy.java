/*
 * Client side of the proxy. After the common init it registers the GUI event handler and adds a
 * Danzo arm render layer to the player renderers. It also maps GUI ids to screens and points item
 * models at their model files.
 */
package net.lannedor.shinobiorigins.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.client.event.DanzoArmRender;
import net.lannedor.shinobiorigins.client.event.GuiEvents;
import net.lannedor.shinobiorigins.client.gui.dojutsu.GuiPlayerExpanded;
import net.lannedor.shinobiorigins.client.gui.halloween.candybucket.GuiCandyBucket;
import net.lannedor.shinobiorigins.client.gui.reroll.GuiReroll;

public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent event) {
		// super creates the Keys, which register their own key handler on the client.
		super.init(event);
		MinecraftForge.EVENT_BUS.register(new GuiEvents());
		// Each player renderer the render manager holds, one per skin model, gets its own layer,
		// so both arm shapes draw the arm.
		for (RenderPlayer renderer : Minecraft.func_71410_x().func_175598_ae().func_178636_a().values()) {
			renderer.func_177094_a(new DanzoArmRender(renderer));
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Same IDs as getServerGuiElement.
		switch (ID) {
			// Each screen id must also be handled on the server side and match what CSOpenGui
			// sends; returning null opens nothing.
			case 0:
				return new GuiPlayerExpanded(player);
			case 1:
				return new GuiReroll(player);
			case 2:
				return new GuiCandyBucket(player);
			default:
				return null;
		}
	}

	@Override
	public void registerItemRenderer(Item item, int meta, String id) {
		// The model is found by the item's registry name, with id as the variant, for example
		// "inventory".
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
	}

	@Override
	public void registerItemRenderer(Item item, int meta, String override, String id) {
		// The override names the model file instead of the item's registry path.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(new ResourceLocation(ShinobiOrigins.MODID, override), id));
	}
}
