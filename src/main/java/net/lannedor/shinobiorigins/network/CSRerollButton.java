/*
 * Turns a reroll-screen button press on the client into a call on the sender's open
 * ContainerReroll on the server. Only the code crosses the network, and the container's contents
 * are read on the server side.
 */
package net.lannedor.shinobiorigins.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.lannedor.shinobiorigins.common.gui.reroll.ContainerReroll;

/**
 * Reroll screen button codes: 1 queue, 2 cancel, 3 reroll.
 */
public class CSRerollButton implements IMessage {
    /**
     * The code is written as a four-byte int, and the client screen and the switch below must
     * agree on its numbers.
     */
    private int code;

    /**
     * Forge creates the message through this constructor before fromBytes reads the code.
     */
    public CSRerollButton() {}

    public CSRerollButton(int code) {
        this.code = code;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        code = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(code);
    }

    public static class Handler implements IMessageHandler<CSRerollButton, IMessage> {
        @Override
        public IMessage onMessage(CSRerollButton message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Handlers run on the network thread; the screen's stacks are changed on the server thread.
            player.field_71133_b.func_152344_a(() -> {
                // Only acts on the server player's open reroll screen.
                if (!(player.field_71070_bA instanceof ContainerReroll)) return;
                ContainerReroll container = (ContainerReroll) player.field_71070_bA;
                // Each known code maps to exactly one container method; for example, code 3 runs
                // Reroll.
                switch (message.code) {
                    case 1:
                        container.QueueReroll();
                        break;
                    case 2:
                        container.CancelReroll();
                        break;
                    case 3:
                        container.Reroll();
                        break;
                    default:
                        // Any code outside 1 to 3 is silently ignored.
                        break;
                }
            });
            return null;
        }
    }
}
