/*
 * Network message implementing Forge's IMessage that holds a UUID in leaderID, with a public
 * no-argument constructor for the network layer.
 */
package net.lannedor.shinobiorigins.network.team;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class CSJoinTeam implements IMessage {
    UUID leaderID;

    public CSJoinTeam() {}

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }
}
