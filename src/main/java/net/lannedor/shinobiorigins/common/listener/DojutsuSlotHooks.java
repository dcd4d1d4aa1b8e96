/*
 * Attaches a Provider holding a DojutsuContainer to every player. Its NBT is copied across the
 * clone event, and an SCSyncDojutsu message is sent on login, respawn, clone and when a watcher
 * starts tracking. On each player tick, both sides run onArmorTick for the stack in the selected
 * slot. The server keeps, per player UUID, the NBT it last sent. Every 20 ticks it compares that
 * with the current NBT and syncs only when they differ. sync is the only place that map is
 * written.
 */
package net.lannedor.shinobiorigins.common.listener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuCapabilities;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;
import net.lannedor.shinobiorigins.network.SCSyncDojutsu;

/**
 * Gives every player the dojutsu slots, keeps them through death and dimension changes, ticks the
 * active slotted eye as a worn eye is ticked, and sends the slots to the player's client and to
 * the clients tracking the player.
 */
public class DojutsuSlotHooks {
    public static final ResourceLocation DOJUTSU_KEY = new ResourceLocation("shinobiorigins", "dojutsu");
    /** What each player's clients were last sent, by player UUID. */
    private final Map<UUID, NBTTagCompound> sent = new HashMap<>();

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            // Only players get a container; other entities are left without one.
            event.addCapability(DOJUTSU_KEY, new Provider());
        }
    }

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        DojutsuContainer from = CapabilityUtils.getDojutsuCapability(event.getOriginal());
        DojutsuContainer to = CapabilityUtils.getDojutsuCapability(event.getEntityPlayer());
        if (from != null && to != null) {
            // The copy goes through NBT, so the new player gets its own container filled from the
            // old one's saved state.
            to.deserializeNBT(from.serializeNBT());
            // Sending after the copy lets the client and watchers see the restored slots.
            sync(event.getEntityPlayer());
        }
    }

    @SubscribeEvent
    public void onLoggedIn(PlayerLoggedInEvent event) {
        sync(event.player);
    }

    @SubscribeEvent
    public void onRespawn(PlayerRespawnEvent event) {
        sync(event.player);
    }

    /**
     * A player that starts tracking another is sent the other's slots.
     */
    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        DojutsuContainer container = event.getTarget() instanceof EntityPlayer ? CapabilityUtils.getDojutsuCapability((EntityPlayer) event.getTarget()) : null;
        if (container != null && event.getEntityPlayer() instanceof EntityPlayerMP) {
            // The message goes only to the newly tracking player, and only when that player is a
            // server-side player.
            ShinobiOrigins.PACKET_HANDLER.sendTo(new SCSyncDojutsu((EntityPlayer) event.getTarget(), container), (EntityPlayerMP) event.getEntityPlayer());
        }
    }

    /**
     * Both sides tick the active slotted eye, as both tick a worn helmet; slot 0 (the Danzo arm) is
     * not an eye. Every 20 ticks the server sends the slots again when they have changed.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        // Handling only the END phase runs the eye once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END || container == null) {
            return;
        }
        ItemStack stack = container.getStackInSlot(container.getSelectedSlot());
        // An empty selected slot ticks nothing.
        if (!stack.func_190926_b()) {
            stack.func_77973_b().onArmorTick(player.field_70170_p, player, stack);
        }
        // The check runs when the player's tick count is a multiple of 20, such as 0, 20 or 40.
        // NBT equality covers every slot, so a change in any slot triggers a send; a player with
        // no entry yet compares unequal.
        if (!player.field_70170_p.field_72995_K && player.field_70173_aa % 20 == 0
                && !container.serializeNBT().equals(sent.get(player.func_110124_au()))) {
            sync(player);
        }
    }

    private void sync(EntityPlayer player) {
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        // A player that is not an EntityPlayerMP has no connection to send to, so nothing is sent
        // or recorded.
        if (container == null || !(player instanceof EntityPlayerMP)) {
            return;
        }
        SCSyncDojutsu message = new SCSyncDojutsu(player, container);
        ShinobiOrigins.PACKET_HANDLER.sendTo(message, (EntityPlayerMP) player);
        ShinobiOrigins.PACKET_HANDLER.sendToAllTracking(message, player);
        // Recording what was sent lets onPlayerTick skip players whose slots have not changed.
        sent.put(player.func_110124_au(), container.serializeNBT());
    }

    public static class Provider implements ICapabilitySerializable<NBTTagCompound> {
        private final DojutsuContainer container = new DojutsuContainer();

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // A null capability never matches, so getCapability returns null for it.
            return capability != null && capability == DojutsuCapabilities.CAPABILITY_DOJUTSU;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            // Each call returns the same container for this provider's lifetime.
            return hasCapability(capability, facing) ? (T) container : null;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            return container.serializeNBT();
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            container.deserializeNBT(nbt);
        }
    }
}
