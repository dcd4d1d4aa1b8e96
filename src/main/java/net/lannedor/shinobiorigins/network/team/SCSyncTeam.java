/*
 * Forge IMessage holding an NBTTagCompound in teamTag; its public no-argument constructor lets the
 * network layer create instances before calling fromBytes.
 */
package net.lannedor.shinobiorigins.network.team;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SCSyncTeam implements IMessage {

    NBTTagCompound teamTag;

    public SCSyncTeam() {
    }

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

}
