/*
 * Drives mod setup through Forge's lifecycle phases and acts as the GUI handler. preInit registers
 * capabilities and packets; init creates the shared Keys, registers jutsu abilities and subscribes
 * listeners to the Forge event bus. getServerGuiElement maps a GUI ID to a player container.
 */
package net.lannedor.shinobiorigins.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.lannedor.shinobiorigins.client.registry.Keys;
import net.lannedor.shinobiorigins.common.gui.dojutsu.ContainerPlayerExpanded;
import net.lannedor.shinobiorigins.common.gui.halloween.candybucket.ContainerCandyBucket;
import net.lannedor.shinobiorigins.common.gui.reroll.ContainerReroll;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.keybind.ChargeChakra;
import net.lannedor.shinobiorigins.common.listener.DojutsuSlotHooks;
import net.lannedor.shinobiorigins.common.listener.EntityHooks;
import net.lannedor.shinobiorigins.common.listener.ProcedureUtilsHook;
import net.lannedor.shinobiorigins.common.listener.SusanooHooks;
import net.lannedor.shinobiorigins.common.registry.AbilityRegistry;
import net.lannedor.shinobiorigins.common.registry.Capability;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.common.registry.Packet;
import net.lannedor.shinobiorigins.common.utils.EntityTimerUtils;

public class CommonProxy implements IGuiHandler {

	/**
	 * Set in init, so it stays null until init has run.
	 */
	public static Keys keys;

	/**
	 * Forge calls this before init, so capabilities and packets are registered before init
	 * subscribes any listeners.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		Capability.register(event);
		new Packet().register();
	}

	public void init(FMLInitializationEvent event) {
		keys = new Keys();
		keys.init(event);
		AbilityRegistry.registerJutsu(event);

		// Each line adds a new listener instance to the Forge event bus, which from then on
		// receives the events its methods subscribe to.
		MinecraftForge.EVENT_BUS.register(new EntityTimerUtils.EntityTimerHooks());
		MinecraftForge.EVENT_BUS.register(new SusanooHooks());
		MinecraftForge.EVENT_BUS.register(new ProcedureUtilsHook());
		MinecraftForge.EVENT_BUS.register(new DojutsuSlotHooks());
		MinecraftForge.EVENT_BUS.register(new BaseSharingan.Player_Sharingan_Hook());
		MinecraftForge.EVENT_BUS.register(new EntityHooks());
		MinecraftForge.EVENT_BUS.register(new ChargeChakra.ChakraChargeListeners());
		Items.registerEventHandlers();
	}

	public void postInit(FMLPostInitializationEvent event) {

	}

	/**
	 * Returns null for every ID, so this class supplies no client-side GUI element.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// IDs 0, 1 and 2 each build a different container, and any other ID returns null.
		switch (ID) {
			case 0:
				// Each case passes the player's field_71071_by, the negation of
				// world.field_72995_K and the player itself.
				return new ContainerPlayerExpanded(player.field_71071_by, !world.field_72995_K, player);
			case 1:
				return new ContainerReroll(player.field_71071_by, !world.field_72995_K, player);
			case 2:
				return new ContainerCandyBucket(player.field_71071_by, !world.field_72995_K, player);
			default:
				return null;
		}
	}

	/**
	 * Both overloads have empty bodies, so calling them on this class registers nothing.
	 */
	public void registerItemRenderer(Item item, int meta, String id) {
	}

	public void registerItemRenderer(Item item, int meta, String override, String id) {
	}

}
