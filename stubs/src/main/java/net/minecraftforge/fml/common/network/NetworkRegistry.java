// Stand-in for Forge 1.12.2 NetworkRegistry: channels and gui handlers by mod id.
package net.minecraftforge.fml.common.network;

import java.util.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;
    private final Map<String, IGuiHandler> guiHandlers = new HashMap<>();
    private final List<SimpleNetworkWrapper> channels = new ArrayList<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.add(channel);
        return channel;
    }

    /** mod: a @Mod instance (or its mod id). */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod instanceof String ? (String) mod : mod.getClass().getAnnotation(Mod.class).modid(), handler);
    }

    public IGuiHandler getGuiHandler(String modid) { return guiHandlers.get(modid); }

    /** Loader: forgets gui handlers and every channel's message handlers (channels stay). */
    public void clear() {
        guiHandlers.clear();
        for (SimpleNetworkWrapper c : channels) c.clear();
    }
}
