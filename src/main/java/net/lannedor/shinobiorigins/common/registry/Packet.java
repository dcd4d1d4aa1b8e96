/*
 * Binds each network message to its handler, a numeric id and the side that receives it, all on
 * the mod's shared channel. Ids 0 to 2 are handled on the server and id 3 on the client.
 */
package net.lannedor.shinobiorigins.common.registry;

import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.network.CSEvolution;
import net.lannedor.shinobiorigins.network.CSOpenGui;
import net.lannedor.shinobiorigins.network.CSRerollButton;
import net.lannedor.shinobiorigins.network.SCSyncDojutsu;

public class Packet {

    /**
     * Client-to-server messages, then server-to-client ones; the ids must match on both sides.
     */
    public void register() {
        ShinobiOrigins.PACKET_HANDLER.registerMessage(CSRerollButton.Handler.class, CSRerollButton.class, 0, Side.SERVER);
        ShinobiOrigins.PACKET_HANDLER.registerMessage(CSOpenGui.Handler.class, CSOpenGui.class, 1, Side.SERVER);
        ShinobiOrigins.PACKET_HANDLER.registerMessage(CSEvolution.Handler.class, CSEvolution.class, 2, Side.SERVER);
        // This is the only message here that the server sends, and it carries dojutsu slots to
        // clients.
        ShinobiOrigins.PACKET_HANDLER.registerMessage(SCSyncDojutsu.Handler.class, SCSyncDojutsu.class, 3, Side.CLIENT);
    }
}
