package net.lannedor.shinobiorigins.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.lannedor.shinobiorigins.ShinobiOrigins;

/**
 * Asks the server to open a mod GUI (ids as in CommonProxy) for the sender.
 */
public class CSOpenGui implements IMessage {
    private int id;

    public CSOpenGui() {}

    public CSOpenGui(int id) {
        this.id = id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
    }

    public static class Handler implements IMessageHandler<CSOpenGui, IMessage> {
        @Override
        public IMessage onMessage(CSOpenGui message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Handlers run on the network thread; the container is opened on the server thread.
            player.field_71133_b.func_152344_a(() -> player.openGui(ShinobiOrigins.INSTANCE, message.id, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v));
            return null;
        }
    }
}
