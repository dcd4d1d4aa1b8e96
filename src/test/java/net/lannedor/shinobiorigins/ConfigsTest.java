/*
 * Integration tests that load a server through the Game helper, write config files into its config
 * directory and check that each config drives behaviour. The behaviours covered are reroll slots
 * and results, DNA bottle chances and random pick, entity drops and the blacklist, and the XP
 * death penalty. Files are written after one Game.load and take effect only on the next load. The
 * second test deletes files to check that built-in defaults are written back, that an edited file
 * is left alone, and that the reroll and DNA configs round-trip through NBT.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.PlayerTracker;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.DNABottleConfig;
import net.lannedor.shinobiorigins.common.config.RerollConfig;
import net.lannedor.shinobiorigins.common.gui.reroll.ContainerReroll;
import net.lannedor.shinobiorigins.common.item.DNABottle;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.utils.NBTUtils;

import org.junit.Test;

/** Edited config files take effect after a (re)load; reroll and DNA configs survive NBT. */
public class ConfigsTest {

    /**
     * Lets tests write JSON with single quotes inside Java strings. Every apostrophe becomes a
     * double quote, so a value cannot contain one.
     */
    private static void write(String name, String json) throws IOException {
        Files.write(Game.config(name).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(Game.config(name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Kills a new zombie with the given player as killer and counts the entities added to the
     * world list since just before the death. Each of those must be an item entity holding
     * Samehada, and anything that is not an item entity fails the cast.
     */
    private static int zombieDrops(EntityPlayerMP killer) {
        EntityZombie zombie = new EntityZombie(Game.world);
        Game.world.func_72838_d(zombie);
        int before = Game.world.field_72996_f.size();
        zombie.func_70645_a(DamageSource.func_76365_a(killer));
        // The sublist covers only what the death appended, which relies on new entities going at
        // the end of the loaded list.
        List<Entity> spawned = Game.world.field_72996_f.subList(before, Game.world.field_72996_f.size());
        for (Entity e : spawned) {
            assertEquals(Items.SAMEHADA, ((EntityItem) e).func_92059_d().func_77973_b());
        }
        return spawned.size();
    }

    @Test
    public void editedConfigsTakeEffectAfterReload() throws IOException {
        Game.load(Side.SERVER);
        // With 'Only' at weight 1 and 'None' at weight 0, the total is 1 and the roll is always 0.
        // Subtracting 1 for 'Only' goes below zero, so the result must be hyoton. Jiton is the
        // only KG accepted.
        write("reroll.json", "{'Reroll_Token': 'shinobiorigins:candy', 'Allowed_Items': ['narutomod:jiton'],"
                + " 'Rarities': {'Only': {'Weight': 1, 'KG': ['narutomod:hyoton']}, 'None': {'Weight': 0, 'KG': ['narutomod:mokuton']}}}");
        // Jinton has no chance of its own, so it shows the global 80 percent. Futton has weight 0,
        // so it is never picked at random, but it shows its own 7 percent.
        write("dnabottle.json", "{'success_chance': 80, 'kgs': {'narutomod:jinton': {'weight': 1, 'texture': 'a:b.png'},"
                + " 'narutomod:futton': {'weight': 0, 'texture': 'a:c.png', 'success_chance': 7}}}");
        // Zombies list rarity R and 'Unknown', which has no entry under Rarities. Exactly one drop
        // is expected, taken from R.
        write("drops.json", "{'Tracking': {'Global_Entities': [], 'Global_Rarities': [], 'Entities': {'minecraft:zombie': ['R', 'Unknown']}},"
                + " 'Rarities': {'R': {'Weight': 1, 'Drops': ['shinobiorigins:samehada']}}}");
        // The main cfg is changed by text replacement, so this relies on the generated file
        // containing exactly these default lines.
        write("shinobiorigins.cfg", read("shinobiorigins.cfg").replace("B:XPDeathPenalty=false", "B:XPDeathPenalty=true")
                .replace("I:XPPenaltyPercent=10", "I:XPPenaltyPercent=50"));
        Game.load(Side.SERVER);
        EntityPlayerMP ann = Game.player("Ann");

        // reroll.json: the token slot takes candy now, the KG slot only jiton, and the roll gives hyoton
        ann.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.KG_REROLL_TOKEN));
        // Using the token from the main hand opens the reroll screen, which becomes the open
        // container read next.
        Items.KG_REROLL_TOKEN.func_77659_a(Game.world, ann, EnumHand.MAIN_HAND);
        ContainerReroll c = (ContainerReroll) ann.field_71070_bA;
        ItemStack jiton = Game.stack("narutomod:jiton", ann);
        // Slot 1 is the token slot and slot 0 the KG slot. The old token no longer fits slot 1,
        // and bakuton is not on the allowed list for slot 0.
        assertFalse(c.func_75139_a(1).func_75214_a(new ItemStack(Items.KG_REROLL_TOKEN)));
        assertFalse(c.func_75139_a(0).func_75214_a(Game.stack("narutomod:bakuton", ann)));
        assertTrue(c.func_75139_a(0).func_75214_a(jiton) && c.func_75139_a(1).func_75214_a(new ItemStack(Items.CANDY)));
        c.func_75139_a(0).func_75215_d(jiton);
        c.func_75139_a(1).func_75215_d(new ItemStack(Items.CANDY));
        c.Reroll();
        // Slot 2 of the container's item handler receives the rolled KG.
        assertEquals("narutomod:hyoton", c.itemHandler.getStackInSlot(2).func_77973_b().getRegistryName().toString());

        // dnabottle.json: chances and the random pick follow the file
        List<String> tip = new ArrayList<>();
        ItemStack futton = new ItemStack(Items.DNA_BOTTLE), jinton = new ItemStack(Items.DNA_BOTTLE), random = new ItemStack(Items.DNA_BOTTLE);
        NBTUtils.getOrCreateNBT(futton).func_74778_a(DNABottle.TYPE, "narutomod:futton");
        NBTUtils.getOrCreateNBT(jinton).func_74778_a(DNABottle.TYPE, "narutomod:jinton");
        Items.DNA_BOTTLE.func_77624_a(futton, Game.world, tip, ITooltipFlag.TooltipFlags.NORMAL);
        Items.DNA_BOTTLE.func_77624_a(jinton, Game.world, tip, ITooltipFlag.TooltipFlags.NORMAL);
        // Tooltip lines are appended in call order, so futton's own 7 percent comes before
        // jinton's global 80 percent.
        assertEquals("[Chance: 7%, Chance: 80%]", tip.toString());
        // The flag asks for a type to be assigned. After one player tick with the bottle in main
        // inventory slot 5, jinton must be chosen, since futton's weight is 0.
        NBTUtils.getOrCreateNBT(random).func_74757_a(ShinobiStaticKeys.ASSIGN_RANDOM_DNA, true);
        ann.field_71071_by.field_70462_a.set(5, random);
        ann.func_70071_h_();
        assertEquals("narutomod:jinton", DNABottle.getType(random));

        // drops.json, then entity_blacklist.json on a reload of that config alone
        assertEquals(1, zombieDrops(ann));
        // The entity name here is written in a different case from 'minecraft:zombie' in
        // drops.json, so the drop count falls to 0 only if matching ignores case.
        write("entity_blacklist.json", "{'Entities': ['Minecraft:Zombie']}");
        // Only the blacklist config is reloaded; the others keep what the last Game.load read.
        ConfigHandler.getConfig(Config.ConfigKeys.ENTITYBLACKLIST).loadFromFile();
        assertEquals(0, zombieDrops(ann));

        // the main .cfg: the death penalty is on at 50 percent
        PlayerTracker.addBattleXp(ann, 1000);
        ann.func_70645_a(DamageSource.func_76358_a(new EntityZombie(Game.world)));
        // A 50 percent penalty on 1000 battle XP leaves 500, compared as a floating value within
        // 1e-6.
        assertEquals(500, PlayerTracker.getBattleXp(ann), 1e-6);
    }

    @Test
    public void missingFilesComeFromBuiltInsAndNbtRoundTrips() throws IOException {
        Game.load(Side.SERVER);
        // An edited reroll file with no allowed items or rarities is written, to check later that
        // it survives the reload unchanged.
        write("reroll.json", "{'Reroll_Token': 'shinobiorigins:candy', 'Allowed_Items': [], 'Rarities': {}}");
        // Deleting both files makes the next Game.load write them again from the built-in
        // defaults.
        assertTrue(Game.config("dnabottle.json").delete() && Game.config("shinobiorigins.cfg").delete());
        Game.load(Side.SERVER);
        DNABottleConfig dna = (DNABottleConfig) ConfigHandler.getConfig(Config.ConfigKeys.DNABOTTLE);
        // The regenerated file must match the built-in backup text exactly.
        assertEquals(dna.getStringFromJsonBackup(), read("dnabottle.json"));
        assertTrue(read("shinobiorigins.cfg").contains("B:XPDeathPenalty=false"));
        // an edited file is kept as it is
        assertTrue(read("reroll.json").startsWith("{\"Reroll_Token\": \"shinobiorigins:candy\""));

        // Deleting reroll.json and reloading that config alone also regenerates it from the
        // built-in text.
        assertTrue(Game.config("reroll.json").delete());
        RerollConfig reroll = (RerollConfig) ConfigHandler.getConfig(Config.ConfigKeys.REROLL);
        reroll.loadFromFile();
        assertEquals(reroll.getStringFromJsonBackup(), read("reroll.json"));

        // A second config under another name serves only as an NBT target. Equal writeToNBT output
        // before and after shows the round trip keeps everything.
        RerollConfig rerollCopy = new RerollConfig("other", Game.dir);
        rerollCopy.readFromNBT(reroll.writeToNBT());
        assertEquals(reroll.writeToNBT(), rerollCopy.writeToNBT());
        // After regeneration, the built-in token resolves to KG_REROLL_TOKEN and the built-in
        // allowed list to 10 registered items.
        assertEquals(Items.KG_REROLL_TOKEN, rerollCopy.getReroll().getReroll_Token());
        assertEquals(10, rerollCopy.getReroll().getAllowed_Items().size());

        DNABottleConfig dnaCopy = new DNABottleConfig(Config.ConfigKeys.DNABOTTLE, Game.dir);
        dnaCopy.readFromNBT(dna.writeToNBT());
        assertEquals(dna.writeToNBT(), dnaCopy.writeToNBT());
        // These are the built-in DNA values: global chance 50, sharinganhelmet chance 25 and
        // bakuton weight 10.
        assertEquals(50, dnaCopy.getGlobalChance());
        assertEquals(25, dnaCopy.getDNAFromRegistry("narutomod:sharinganhelmet").getSuccessChance());
        assertEquals(10, dnaCopy.getDNAFromRegistry("narutomod:bakuton").getWeight());
    }
}
