package net.lannedor.shinobiorigins.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.network.CSEvolution;

/**
 * Evolution key bindings. On a server init does nothing, so no client class is touched there.
 */
public class Keys {
    public static final String CATEGORY = "key.categories.shinobiorigins";
    // LWJGL key codes: 27 is ']' and 26 is '['.
    public static final int NEXT_KEY = 27;
    public static final int PREV_KEY = 26;

    public KeyBinding nextEvolution;
    public KeyBinding prevEvolution;

    public void init(FMLInitializationEvent event) {
        if (!FMLCommonHandler.instance().getSide().isClient()) return;
        nextEvolution = new KeyBinding("key.shinobiorigins.next_evolution", NEXT_KEY, CATEGORY);
        prevEvolution = new KeyBinding("key.shinobiorigins.prev_evolution", PREV_KEY, CATEGORY);
        ClientRegistry.registerKeyBinding(nextEvolution);
        ClientRegistry.registerKeyBinding(prevEvolution);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Without a player in a world there is no server to tell.
        if (Minecraft.func_71410_x().field_71439_g == null) return;
        // Each isPressed call consumes one press, so every queued press is sent.
        while (nextEvolution.func_151468_f()) {
            ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSEvolution(true));
        }
        while (prevEvolution.func_151468_f()) {
            ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSEvolution(false));
        }
    }
}
