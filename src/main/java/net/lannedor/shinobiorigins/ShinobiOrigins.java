/*
 * Wires the mod into Forge's loading phases, which Forge calls in the order preInit, init,
 * postInit, then serverStarting each time a server starts. preInit keeps the pre-init event and
 * registers this instance on the event bus. That registration is what lets registerConfigs later
 * pass both the stored event and the config event to Config. Most phase work goes to the
 * side-specific proxy, and commands are registered in serverStarting.
 */
package net.lannedor.shinobiorigins;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.registry.Commands;
import net.lannedor.shinobiorigins.proxy.CommonProxy;
import net.lannedor.shinobioriginsutils.common.event.ConfigEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = ShinobiOrigins.MODID, name = ShinobiOrigins.NAME, version = ShinobiOrigins.VERSION, dependencies = ShinobiOrigins.DEPENDENCIES)
public class ShinobiOrigins
{
    public static final String MODID = "shinobiorigins";
    public static final String NAME = "ShinobiOrigins";
    public static final String VERSION = "1.8.0.BETA";
    /**
     * Both mods must load before this one, and the utils mod must be at this mod's own version or
     * newer, for example 1.8.0.BETA or above.
     */
    public static final String DEPENDENCIES = "required-after:shinobioriginsutils@[" + VERSION + ",);required-after:narutomod";

    public static final String CLIENT = "net.lannedor.shinobiorigins.proxy.ClientProxy";
    public static final String COMMON = "net.lannedor.shinobiorigins.proxy.CommonProxy";

    public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel("shinobiorigins:a");

    public static String DISCORD_LINK = "https://community.example/invite";
    /**
     * Built once when the class loads, so reassigning DISCORD_LINK afterwards does not change this
     * message.
     */
    public static String REPORT_MSG = "PLEASE REPORT AND SEND THE LOG BELOW TO THE DEVELOPERS ON DISCORD: " + DISCORD_LINK;


    @Mod.Instance
    public static ShinobiOrigins INSTANCE;

    /**
     * Forge fills this with a ClientProxy on the client and a CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = CLIENT, serverSide = COMMON)
    public static CommonProxy PROXY;

    public static Logger LOGGER = LogManager.getLogger("shinobiorigins");

    /**
     * Stays null until preInit runs, and registerConfigs depends on it already being set.
     */
    private FMLPreInitializationEvent preInitEvent;

    /**
     * Preinitializations for things that this mod is going to use
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        this.preInitEvent = event;
        // Without this registration the @SubscribeEvent method registerConfigs would never be
        // called.
        MinecraftForge.EVENT_BUS.register(this);
        PROXY.preInit(event);
    }

    /**
     * The utils mod posts this before it loads the registered configs.
     */
    @SubscribeEvent
    public void registerConfigs(ConfigEvent.Register event) {
        Config.register(preInitEvent, event);
    }

    /**
     * Registers the gui handler and runs the proxy setup.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // INSTANCE is the mod object Forge injected, and the proxy itself serves as the gui
        // handler.
        NetworkRegistry.INSTANCE.registerGuiHandler(ShinobiOrigins.INSTANCE, PROXY);
        PROXY.init(event);
    }

    /**
     * jobs done after the loading of all the mods
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        PROXY.postInit(event);
    }

    /**
     * Register commands
     */
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        Commands.register(event);
    }
}
