/*
 * Copies one player's dojutsu slots from server to clients. The server serializes the container
 * together with the player's network entity id. Each client then looks that id up in its own
 * loaded world and loads the slots into its copy of the player. The id is the per-world entity id,
 * not the UUID.
 */
package net.lannedor.shinobiorigins.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;

/**
 * A player's dojutsu slots for the client's copy of that player: Forge sends no capability to
 * clients, and the client draws the Danzo arm and slotted eyes from them.
 */
public class SCSyncDojutsu implements IMessage {
    private int entityId;
    /**
     * This is the whole slot compound, built by the container's serializeNBT and applied by
     * deserializeNBT on the client.
     */
    private NBTTagCompound slots;

    public SCSyncDojutsu() {}

    public SCSyncDojutsu(EntityPlayer player, DojutsuContainer container) {
        this.entityId = player.func_145782_y();
        this.slots = container.serializeNBT();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
        // Fields must be read in the same order toBytes writes them, id first and then the tag.
        slots = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        ByteBufUtils.writeTag(buf, slots);
    }

    public static class Handler implements IMessageHandler<SCSyncDojutsu, IMessage> {
        @Override
        public IMessage onMessage(SCSyncDojutsu message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            // The handler runs on the network thread, so the world and entities are touched only
            // inside this task on the client main thread.
            mc.func_152344_a(() -> {
                // The message is dropped when there is no world or no loaded living entity with
                // that id.
                Entity entity = mc.field_71441_e == null ? null : mc.field_71441_e.func_73045_a(message.entityId);
                DojutsuContainer container = entity instanceof EntityLivingBase ? CapabilityUtils.getDojutsuCapability((EntityLivingBase) entity) : null;
                if (container != null) {
                    container.deserializeNBT(message.slots);
                }
            });
            return null;
        }
    }
}
