/*
 * At the end of each player tick on the server, scans the player's main inventory, armour and off
 * hand, then the dojutsu slots. Each stack that convert maps to a new stack is replaced in place.
 * The host-helmet switch is read once per tick and passed down. convert returns null to mean
 * "leave this slot", so slots with nothing to convert are never written.
 */
package net.lannedor.shinobiorigins.common.listener;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.item.ItemMangekyoSharingan;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.item.ItemSharingan;
import net.lannedor.shinobiorigins.ShinobiStaticKeys;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.ShinobiConfig;
import net.lannedor.shinobiorigins.common.item.SharinganConvertible;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.config.data.ConfigProperty;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;

/**
 * Turns convertible eyes (and, when ReplaceAHZNBDojutsu is on, the host mod's sharingan helmets)
 * into this mod's sharingan wherever the player keeps them: main inventory, armour, off hand, dojutsu slots.
 */
public class ProcedureUtilsHook {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // The world flag check and the END phase limit the scan to one pass per tick on the
        // server.
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K) {
            return;
        }
        boolean replaceHost = replaceHostDojutsu();
        // These are the vanilla stack lists, and replaceAll sets them by index, so each converted
        // stack keeps its slot position.
        replaceAll(player, player.field_71071_by.field_70462_a, replaceHost);
        replaceAll(player, player.field_71071_by.field_70460_b, replaceHost);
        replaceAll(player, player.field_71071_by.field_184439_c, replaceHost);
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        if (container != null) {
            for (int i = 0; i < container.getSlots(); i++) {
                ItemStack converted = convert(player, container.getStackInSlot(i), replaceHost);
                if (converted != null) {
                    // Dojutsu slots are written through the container's own setter rather than a
                    // list.
                    container.setStackInSlot(i, converted);
                }
            }
        }
    }

    private static void replaceAll(EntityPlayer player, List<ItemStack> stacks, boolean replaceHost) {
        for (int i = 0; i < stacks.size(); i++) {
            ItemStack converted = convert(player, stacks.get(i), replaceHost);
            if (converted != null) {
                stacks.set(i, converted);
            }
        }
    }

    /**
     * The stack to put in place of this one, or null to leave it.
     */
    private static ItemStack convert(EntityPlayer player, ItemStack stack, boolean replaceHost) {
        if (stack.func_190926_b()) {
            return null;
        }
        Item item = stack.func_77973_b();
        if (item instanceof SharinganConvertible) {
            // Convertible items are replaced by whatever convertShariItem returns; a null result
            // leaves the slot as it is.
            return BaseSharingan.convertShariItem(player, stack);
        }
        // Only these three host-mod helmets are converted, and only while the switch is on.
        if (replaceHost && (item == ItemSharingan.helmet || item == ItemMangekyoSharingan.helmet
                || item == ItemMangekyoSharinganObito.helmet)) {
            ItemStack converted = BaseSharingan.convertItem(player, stack);
            // An empty conversion result leaves the original stack rather than clearing the slot.
            return converted.func_190926_b() ? null : converted;
        }
        return null;
    }

    private static boolean replaceHostDojutsu() {
        IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
        if (!(c instanceof ShinobiConfig)) {
            return false;
        }
        ConfigProperty prop = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.REPLACE_AHZNB_DOJUTSU);
        // A main config that is not a ShinobiConfig, or a missing property, both count as off.
        return prop != null && prop.getBooleanValue();
    }
}
