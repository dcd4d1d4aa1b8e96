package net.lannedor.shinobiorigins.common.listener;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuCapabilities;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;

/**
 * Gives every player the dojutsu slots, keeps them through death and dimension changes, and ticks
 * the eyes in them as worn eyes are ticked.
 */
public class DojutsuSlotHooks {
    public static final ResourceLocation DOJUTSU_KEY = new ResourceLocation("shinobiorigins", "dojutsu");

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(DOJUTSU_KEY, new Provider());
        }
    }

    @SubscribeEvent
    public void onClone(PlayerEvent.Clone event) {
        DojutsuContainer from = CapabilityUtils.getDojutsuCapability(event.getOriginal());
        DojutsuContainer to = CapabilityUtils.getDojutsuCapability(event.getEntityPlayer());
        if (from != null && to != null) {
            to.deserializeNBT(from.serializeNBT());
        }
    }

    /**
     * Server side only; slot 0 (the Danzo arm) is not an eye and is not ticked.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K) {
            return;
        }
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        if (container == null) {
            return;
        }
        for (int i = 1; i < Math.min(6, container.getSlots()); i++) {
            ItemStack stack = container.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(player.field_70170_p, player, stack);
            }
        }
    }

    public static class Provider implements ICapabilitySerializable<NBTTagCompound> {
        private final DojutsuContainer container = new DojutsuContainer();

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            return capability != null && capability == DojutsuCapabilities.CAPABILITY_DOJUTSU;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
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
