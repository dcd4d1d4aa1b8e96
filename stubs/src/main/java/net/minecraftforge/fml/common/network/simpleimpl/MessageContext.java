// Stand-in for Forge 1.12.2 MessageContext: the receiving side and, on the server, the sender.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    private final EntityPlayerMP player;

    public MessageContext(EntityPlayerMP player, Side side) {
        this.player = player;
        this.side = side;
    }

    /** The sending player's connection (server side only). */
    public NetHandlerPlayServer getServerHandler() {
        if (side != Side.SERVER) throw new IllegalStateException("getServerHandler on the client side");
        return new NetHandlerPlayServer(player);
    }
}
