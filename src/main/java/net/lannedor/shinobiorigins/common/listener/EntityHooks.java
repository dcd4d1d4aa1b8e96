/*
 * Handles three living-entity events. onDrops reads the DROPS and ENTITYBLACKLIST configs on each
 * call and may add one configured item to a kill's drops. onAttack cancels attacks on a player
 * using the dodge chance of the player's active eye. onDeath reads the MAIN config, posts
 * NinXPLostOnDeath so other listeners can cancel or adjust it, and only then lowers battle XP
 * through PlayerTracker.
 */
package net.lannedor.shinobiorigins.common.listener;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.PlayerTracker;
import net.lannedor.shinobiorigins.ShinobiStaticKeys;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.DropConfig;
import net.lannedor.shinobiorigins.common.config.EntityBlacklistConfig;
import net.lannedor.shinobiorigins.common.config.ShinobiConfig;
import net.lannedor.shinobiorigins.common.drop.Drop;
import net.lannedor.shinobiorigins.common.drop.EntityData;
import net.lannedor.shinobiorigins.common.drop.Rarity;
import net.lannedor.shinobiorigins.common.events.ShinobiPlayerEvent;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.utils.DojutsuUtils;
import net.lannedor.shinobiorigins.common.utils.RandomUtils;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;

/**
 * Drop tables, the sharingan dodge and the battle XP penalty on death.
 */
public class EntityHooks {

    /**
     * A tracked, not blacklisted entity drops one item: a rarity by weight among its rarities,
     * then one of that rarity's drops by weight.
     */
    @SubscribeEvent
    public void onDrops(LivingDropsEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        ResourceLocation key = EntityList.func_191301_a(entity);
        IConfig drops = ConfigHandler.getConfig(Config.ConfigKeys.DROPS);
        IConfig blacklist = ConfigHandler.getConfig(Config.ConfigKeys.ENTITYBLACKLIST);
        // Entities without a registry key, or a drop config that is not a DropConfig, end the
        // handler with the normal drops untouched.
        if (key == null || !(drops instanceof DropConfig)) {
            return;
        }
        String name = key.toString();
        // The blacklist applies only when its config is an EntityBlacklistConfig; otherwise no
        // entity is treated as blacklisted.
        if (blacklist instanceof EntityBlacklistConfig && ((EntityBlacklistConfig) blacklist).getEntity(name) != null) {
            return;
        }
        DropConfig config = (DropConfig) drops;
        EntityData data = config.getEntity(name);
        if (data == null) {
            return;
        }
        List<Rarity> rarities = new ArrayList<>();
        // Rarity names the config does not know are skipped, so a table that names a missing
        // rarity still draws from the rest.
        for (String rarityName : data.getRarities()) {
            Rarity rarity = config.getRarity(rarityName);
            if (rarity != null) {
                rarities.add(rarity);
            }
        }
        World world = entity.field_70170_p;
        // Both draws use the world's random. A null rarity or drop leaves the entity with only its
        // usual drops.
        Rarity rarity = RandomUtils.pick(world.field_73012_v, rarities, Rarity::getWeight);
        Drop drop = rarity == null ? null : RandomUtils.pick(world.field_73012_v, rarity.getDrops(), Drop::getWeight);
        if (drop == null) {
            return;
        }
        ItemStack stack = drop.getStack();
        // An empty configured stack adds nothing. A real one is added beside the usual drops, at
        // the entity's position.
        if (!stack.func_190926_b()) {
            event.getDrops().add(new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack));
        }
    }

    /**
     * An attack on a player is dodged (cancelled) when a roll is under its active eye's chance.
     */
    @SubscribeEvent
    public void onAttack(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        float chance = BaseSharingan.getDodgeChance(player, DojutsuUtils.getActiveDojutsu(player));
        // Rolls are drawn from [0, 1), so with a chance of 0.35 about 35 of every 100 attacks are
        // cancelled. A chance of 0 or less skips the roll and never dodges.
        if (chance > 0 && player.field_70170_p.field_73012_v.nextFloat() < chance) {
            event.setCanceled(true);
        }
    }

    /**
     * With XPDeathPenalty on, a player dying on the server loses XPPenaltyPercent percent of its
     * battle XP when that XP is above the threshold, unless a listener cancels NinXPLostOnDeath.
     */
    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer) || event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }
        IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
        if (!(c instanceof ShinobiConfig)) {
            return;
        }
        ShinobiConfig config = (ShinobiConfig) c;
        if (!config.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.XP_DEATH_PENALTY_CONFIG).getBooleanValue()) {
            return;
        }
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        int percent = config.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.XP_PENALTY_PERCENT_CONFIG).getIntValue();
        int threshold = config.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.XP_PENALTY_THRESHOLD_CONFIG).getIntValue();
        double xp = PlayerTracker.getBattleXp(player);
        ShinobiPlayerEvent.NinXPLostOnDeath lost = new ShinobiPlayerEvent.NinXPLostOnDeath(player, xp, threshold);
        // post returns true when a listener cancels the event. The threshold is read back from the
        // event after posting, so listeners may change it. Example: with xp 1000, percent 10 and
        // threshold 500, 1000 > 500, so -100.0 is added and 900 remains. XP exactly equal to the
        // threshold is kept in full.
        if (!MinecraftForge.EVENT_BUS.post(lost) && xp > lost.getXPThreshold()) {
            PlayerTracker.addBattleXp(player, -xp * percent / 100.0);
        }
    }
}
