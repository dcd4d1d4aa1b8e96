/*
 * Sends one boolean from client to server. The server handler finds the sender's active dojutsu
 * and has BaseSharingan step it forward or back. The client picks only the direction, and the
 * stack itself is chosen on the server.
 */
package net.lannedor.shinobiorigins.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.utils.DojutsuUtils;

/**
 * Moves the sender's active eye one stage up (next) or down.
 */
public class CSEvolution implements IMessage {
    /**
     * True steps forward and false steps back, sent as a single byte.
     */
    private boolean next;

    /**
     * Forge builds incoming messages through this no-argument constructor before fromBytes fills
     * the field.
     */
    public CSEvolution() {}

    public CSEvolution(boolean next) {
        this.next = next;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        next = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(next);
    }

    public static class Handler implements IMessageHandler<CSEvolution, IMessage> {
        @Override
        public IMessage onMessage(CSEvolution message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Handlers run on the network thread; the stack is changed on the server thread.
            player.field_71133_b.func_152344_a(() -> {
                if (message.next) {
                    BaseSharingan.nextEvolution(player, DojutsuUtils.getActiveDojutsu(player));
                } else {
                    BaseSharingan.prevEvolution(player, DojutsuUtils.getActiveDojutsu(player));
                }
            });
            // No reply message is sent.
            return null;
        }
    }
}
