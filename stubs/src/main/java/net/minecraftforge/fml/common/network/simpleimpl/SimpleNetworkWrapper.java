// Stand-in for Forge 1.12.2 SimpleNetworkWrapper: an in-JVM loopback channel between client and server.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    // receiving side -> message class -> handler class
    private final Map<Side, Map<Class<?>, Class<?>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(message, handler);
    }

    /** To the server player with the client player's UUID; dropped when there is none. */
    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (mc == null || mc.field_71439_g == null || server == null) return;
        EntityPlayerMP player = server.func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
        if (player != null) deliver(message, Side.SERVER, player);
    }

    /** To the client when its player has this player's UUID; dropped otherwise. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        EntityPlayer client = client();
        if (client != null && client.func_110124_au().equals(player.func_110124_au())) deliver(message, Side.CLIENT, player);
    }

    /** To the client when its player is another than this entity: the one client here tracks everything else. */
    public void sendToAllTracking(IMessage message, Entity entity) {
        EntityPlayer client = client();
        if (client != null && !client.func_110124_au().equals(entity.func_110124_au())) deliver(message, Side.CLIENT, null);
    }

    private static EntityPlayer client() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc == null ? null : mc.field_71439_g;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        Class<?> h = handlers.getOrDefault(to, Collections.emptyMap()).get(message.getClass());
        if (h == null) throw new IllegalStateException("No " + to + " handler on channel " + name + " for " + message.getClass().getName());
        try {
            IMessage copy = newInstance(message.getClass());
            copy.fromBytes(buf);
            IMessageHandler handler = (IMessageHandler) newInstance(h);
            handler.onMessage(copy, new MessageContext(to == Side.SERVER ? player : null, to));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + e.getMessage(), e);
        }
    }

    private static <T> T newInstance(Class<T> c) throws ReflectiveOperationException {
        Constructor<T> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    /** NetworkRegistry: forgets the registered handlers. */
    public void clear() { handlers.clear(); }
}
