/*
 * Drives mob drops configured by drops.json, and the battle XP penalty, through real deaths in the
 * loaded world. Drops are read back as the item entities appended to the world's entity list by
 * each death. The penalty is read back as the battle XP left in PlayerTracker afterwards. A Forge
 * listener records the NinXPLostOnDeath event, cancels it, or changes its threshold, while the
 * XPDeathPenalty and XPPenaltyPercent settings are switched in place on the main config.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.PlayerTracker;
import net.lannedor.shinobiorigins.common.entity.ShinobiOriginsNinjaMob;
import net.lannedor.shinobiorigins.common.events.ShinobiPlayerEvent.NinXPLostOnDeath;
import net.lannedor.shinobiorigins.common.item.DNABottle;
import net.lannedor.shinobiorigins.common.registry.Items;

import org.junit.Before;
import org.junit.Test;

/** Drops from drops.json and the battle XP penalty on death. */
public class DropsAndPenaltyTest {

    @Before
    public void builtInConfigs() {
        // Deletes any drops.json left by an earlier test so each test starts from the built-in
        // config; a test that needs its own file writes it and loads again.
        Game.config("drops.json").delete();
    }

    private static void write(String name, String json) throws Exception {
        // Writes raw JSON into the game's config folder; it takes effect only at the next
        // Game.load.
        Files.write(Game.config(name).toPath(), json.getBytes());
    }

    /** The items dropped by the entities' deaths. */
    private static List<ItemStack> kill(EntityLivingBase... entities) {
        // Only entities added after this count are collected. Every new entity is cast to an item
        // entity, so a death that spawned anything else would fail the cast.
        int before = Game.world.field_72996_f.size();
        // Each entity is killed with a damage source built from itself.
        for (EntityLivingBase entity : entities) entity.func_70645_a(DamageSource.func_76358_a(entity));
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : Game.world.field_72996_f.subList(before, Game.world.field_72996_f.size())) {
            drops.add(((EntityItem) entity).func_92059_d());
        }
        return drops;
    }

    @Test
    public void trackedEntityDropsByWeights() throws Exception {
        Game.load(Side.SERVER);
        // Zombies are tracked globally with Common and a missing rarity, and specifically with
        // Rare and a missing rarity; the missing names must be skipped. Common weighs 3 and Rare
        // 1, so about a quarter of drops are Rare's bottle: of 400, roughly 100, accepted between
        // 71 and 129. Within Common, candy weighs 1 and samehada falls to the default of 0, so
        // exactly two kinds of item appear.
        write("drops.json", "{\"Tracking\": {\"Global_Entities\": [\"minecraft:zombie\"], \"Global_Rarities\": [\"Common\", \"Missing\"],"
            + " \"Entities\": {\"minecraft:zombie\": [\"Rare\", \"Missing\"]}}, \"Rarities\": {"
            + "\"Common\": {\"Weight\": 3, \"Default_Drop_Weight\": 0, \"Drop_Weights\": {\"shinobiorigins:candy\": 1},"
            + " \"Drops\": [\"shinobiorigins:candy\", \"shinobiorigins:samehada\"]},"
            + "\"Rare\": {\"Weight\": 1, \"Drops\": [{\"Name\": \"shinobiorigins:dna_bottle\", \"Tags\": ["
            + "{\"Name\": \"ASSIGN_RANDOM_DNA\", \"Type\": \"boolean\", \"Value\": true}]}]}}}");
        // Loads again so the file just written is read.
        Game.load(Side.SERVER);
        // A fixed seed makes the weighted picks repeatable.
        Game.world.field_73012_v.setSeed(1);
        EntityZombie[] zombies = new EntityZombie[400];
        for (int i = 0; i < zombies.length; i++) zombies[i] = new EntityZombie(Game.world);
        List<ItemStack> drops = kill(zombies);
        assertEquals(400, drops.size());
        Map<Item, List<ItemStack>> byItem = new HashMap<>();
        for (ItemStack stack : drops) byItem.computeIfAbsent(stack.func_77973_b(), k -> new ArrayList<>()).add(stack);
        assertEquals(2, byItem.size());
        List<ItemStack> bottles = byItem.get(Items.DNA_BOTTLE);
        assertTrue(bottles.size() > 70 && bottles.size() < 130);

        EntityPlayerMP player = Game.player("Looter");
        // Holding a bottle and ticking the player must replace the ASSIGN_RANDOM_DNA flag with a
        // concrete type other than random. A bottle never held keeps the flag set to true.
        player.field_71071_by.field_70462_a.set(0, bottles.get(0));
        player.func_70071_h_();
        assertFalse(bottles.get(0).func_77978_p().func_74764_b(ShinobiStaticKeys.ASSIGN_RANDOM_DNA));
        assertFalse(DNABottle.getType(bottles.get(0)).equals("random"));
        assertTrue(bottles.get(1).func_77978_p().func_74767_n(ShinobiStaticKeys.ASSIGN_RANDOM_DNA));
    }

    @Test
    public void untrackedDropsNothing() {
        Game.load(Side.SERVER);
        // The ninja mob is registered but appears in no tracked list of the built-in config, so
        // its death drops nothing.
        EntityList.register(new ResourceLocation("shinobiorigins:ninja"), ShinobiOriginsNinjaMob.class);
        assertTrue(kill(new ShinobiOriginsNinjaMob(Game.world)).isEmpty());
    }

    public static class Listener {
        /**
         * The last event received, or null if none fired.
         */
        NinXPLostOnDeath seen;
        boolean cancel;
        /**
         * Negative leaves the event's own threshold untouched.
         */
        double threshold = -1;

        @SubscribeEvent
        public void onLost(NinXPLostOnDeath event) {
            seen = event;
            event.setCanceled(cancel);
            if (threshold >= 0) event.setXpThreshold(threshold);
        }
    }

    /** A player with this battle XP dies; the XP left. */
    private static double die(EntityPlayer player, double xp) {
        // Adds to whatever battle XP the player already has, then kills them and reads what is
        // left.
        PlayerTracker.addBattleXp(player, xp);
        kill(player);
        return PlayerTracker.getBattleXp(player);
    }

    private static double die(double xp) {
        // A fresh player each call, so one death never carries XP into the next.
        return die(Game.player("Ninja"), xp);
    }

    @Test
    public void deathCostsBattleXp() {
        Game.load(Side.SERVER);
        Listener listener = new Listener();
        MinecraftForge.EVENT_BUS.register(listener);
        Game.setting("XPDeathPenalty").set(true);
        Game.setting("XPPenaltyPercent").set(25);
        // At 25 percent, 1000 XP loses 250 and keeps 750. The event reports the XP before the loss
        // and a default threshold of 100.
        assertEquals(750, die(1000), 1e-9);
        assertEquals(1000, listener.seen.getPlayerNinjaXP(), 0);
        assertEquals(100, listener.seen.getXPThreshold(), 0);
        listener.cancel = true;
        // A cancelled event leaves the whole 1000.
        assertEquals(1000, die(1000), 0);
    }

    @Test
    public void noPenaltyBelowThresholdOrWhenOff() {
        Game.load(Side.SERVER);
        Listener listener = new Listener();
        MinecraftForge.EVENT_BUS.register(listener);
        // With the penalty off by default, 500 stays and no event fires at all.
        assertEquals(500, die(500), 0);
        assertNull(listener.seen);
        Game.setting("XPDeathPenalty").set(true);
        // With the penalty on, 80 is below the default threshold of 100 and stays. A client-side
        // player keeps its 900, and a listener raising the threshold to 5000 lets 1000 survive
        // whole.
        assertEquals(80, die(80), 0);
        assertEquals(900, die(new EntityPlayerSP(new World(true), "Remote"), 900), 0);
        listener.threshold = 5000;
        assertEquals(1000, die(1000), 0);
    }
}
