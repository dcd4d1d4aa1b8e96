/*
 * Covers the Sharingan's progression on the server, its tooltip, the evolution keys, item
 * conversions and dodging. Its helpers are shared with the other tests: eye makes an owned eye,
 * stage sets max and current evolution, and tick runs a player's update a number of times.
 * Progression is controlled through Game settings named by each STEPS entry plus a suffix:
 * MethodMin, MethodMax, Method and KillType choose whether a step advances by time or by kills,
 * and how many it needs. assertLooks checks that tags, name, item property and speed effect agree
 * after each stage change.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.item.ItemDojutsu;
import net.lannedor.shinobiorigins.client.registry.Keys;
import net.lannedor.shinobiorigins.common.ability.dojutsu.mangkeyo.madara.TemporalShield;
import net.lannedor.shinobiorigins.common.data.Dojutsu;
import net.lannedor.shinobiorigins.common.data.Mangekyo;
import net.lannedor.shinobiorigins.common.data.Timer;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.registry.AbilityRegistry;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.common.utils.EntityTimerUtils;
import net.lannedor.shinobioriginsutils.StaticKeys;

import org.junit.Test;

/** The sharingan's progression, tooltip, keys, conversions and dodge. */
public class SharinganTest {
    /**
     * Setting-name prefixes for the three progression steps. Their index order matches kill types
     * 1, 2 and 3 in killsOfTheConfiguredKindRaiseTheCounters.
     */
    private static final String[] STEPS = {"AwakenTomoe", "EvolveTomoe", "AwakenMangekyo"};
    private static final EntityEquipmentSlot HEAD = EntityEquipmentSlot.HEAD;

    /**
     * Package-private so the load, render and slot tests can build owned eyes as well.
     */
    static ItemStack eye(EntityLivingBase owner) {
        ItemStack stack = new ItemStack(Items.SHARINGAN);
        ((BaseSharingan) Items.SHARINGAN).setOwner(stack, owner);
        return stack;
    }

    static void stage(ItemStack eye, Dojutsu max, Dojutsu current) {
        BaseSharingan.setMax_Evolution(eye, max);
        BaseSharingan.setCurrent_Evolution(eye, current);
    }

    static void tick(EntityPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.func_70071_h_();
        }
    }

    /**
     * Min and max are equal in these tests, so each step needs an exact amount; in the tooltip
     * test that amount is 50.
     */
    private static void bounds(int min, int max) {
        for (String step : STEPS) {
            Game.setting(step + "MethodMin").set(min);
            Game.setting(step + "MethodMax").set(max);
        }
    }

    private static String stage(ItemStack eye) {
        // Joins the current evolution and the tomoe count, giving strings such as "Sharingan2" or
        // "Mangekyo3".
        return BaseSharingan.getCurrent_Evolution(eye) + "" + BaseSharingan.getTomoe(eye);
    }

    /** Render keys, name, "style" and speed follow the stage. */
    private static void assertLooks(ItemStack eye, EntityPlayer owner) {
        Dojutsu d = BaseSharingan.getCurrent_Evolution(eye);
        Mangekyo ms = Mangekyo.getMS_Type(eye, false);
        NBTTagCompound tag = eye.func_77978_p();
        boolean mangekyo = d == Dojutsu.Mangekyo;
        // At the Mangekyo stage the folder is the lower-cased mangekyo type; at every other stage
        // it is the tomoe folder, for example tomoe_2.
        String pupil = mangekyo ? "mangekyo/" + ms.name().toLowerCase() : "sharingan/tomoe_" + BaseSharingan.getTomoe(eye);
        assertTrue(tag.func_74779_i(StaticKeys.PUPIL_LEFT).startsWith("shinobiorigins:textures/dojutsu/" + pupil + "/item"));
        assertEquals(d != Dojutsu.Normal, tag.func_74767_n(StaticKeys.PUPIL_LEFT_GLOW));
        String name = d == Dojutsu.Normal ? TextFormatting.GRAY + "Sharingan" : TextFormatting.RED + (mangekyo ? "Mangekyo Sharingan - " + ms : "Sharingan");
        // Normal gives a gray name and any other stage a red one. The stack's name must start with
        // the owner's name followed by "'s ".
        assertTrue(eye.func_82833_r(), eye.func_82833_r().startsWith(owner.func_70005_c_() + "'s " + name));
        float style = Items.SHARINGAN.func_185045_a(new ResourceLocation("style")).func_185085_a(eye, null, owner);
        // The "style" property is the mangekyo's item property ID at the Mangekyo stage, 0 at
        // Normal, and otherwise the tomoe count, for example 2 for Sharingan2.
        assertEquals(mangekyo ? ms.getItemPropertyID() : d == Dojutsu.Normal ? 0 : BaseSharingan.getTomoe(eye), style, 0);
        // The speed effect's value from func_76458_c must be 9 at every stage checked.
        assertEquals(9, owner.func_70660_b(MobEffects.field_76424_c).func_76458_c());
    }

    @Test
    public void timerAwakensAnOwnedEyeStepByStep() {
        Game.load(Side.SERVER);
        bounds(1, 1);
        EntityPlayerMP owner = Game.player("Itachi"), thief = Game.player("Kabuto");
        ItemStack worn = eye(owner), slotted = eye(owner), stolen = eye(owner);
        owner.func_184201_a(HEAD, worn);
        DojutsuSlotsTest.slots(owner).setStackInSlot(1, slotted);
        thief.func_184201_a(HEAD, stolen);
        StringBuilder seen = new StringBuilder();
        String last = "";
        // Each tick, the slotted eye must match the worn one. assertLooks runs only on the ticks
        // where the stage string changes.
        for (int t = 1; t <= 300; t++) {
            tick(owner, 1);
            tick(thief, 1);
            String now = stage(worn);
            assertEquals(now, stage(slotted));
            if (!now.equals(last)) {
                seen.append(t).append(':').append(now).append(' ');
                assertLooks(worn, owner);
                last = now;
            }
        }
        assertEquals("1:Normal0 40:Sharingan1 80:Sharingan2 140:Sharingan3 180:Mangekyo3 ", seen.toString());
        assertNotEquals(Mangekyo.None, Mangekyo.getMS_Type(worn, false));
        // The stolen eye is owned by Itachi but worn by Kabuto, and it stays at Normal0 for all
        // 300 ticks.
        assertEquals("Normal0", stage(stolen));
    }

    /**
     * Packs the three kill counters as hundreds, tens and units, so 100 means one kill toward
     * tomoe awakening and 10 one kill toward tomoe evolution. The number stays readable only while
     * each counter is below 10.
     */
    private static int count(ItemStack eye) {
        NBTTagCompound tag = eye.func_77978_p();
        return tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_CUR) * 100 + tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_CUR) * 10
                + tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR);
    }

    private static void kill(EntityLivingBase victim, EntityPlayer by) {
        // Calls func_70097_a with 100 from a player damage source; the counters treat the call as
        // a kill.
        victim.func_70097_a(DamageSource.func_76365_a(by), 100f);
    }

    private static void nextPass(EntityPlayer player) {
        // Ticks up to the next multiple of 20 of field_70173_aa. From 45 that is 15 ticks,
        // reaching 60; from exactly 40 it is a full 20.
        tick(player, 20 - player.field_70173_aa % 20);
    }

    @Test
    public void killsOfTheConfiguredKindRaiseTheCounters() {
        Game.load(Side.SERVER);
        bounds(1, 1);
        for (int i = 0; i < 3; i++) {
            // Step i uses method 2 with kill type i + 1: tomoe awakening uses 1, tomoe evolution 2
            // and mangekyo awakening 3.
            Game.setting(STEPS[i] + "Method").set(2);
            Game.setting(STEPS[i] + "KillType").set(i + 1);
        }
        EntityPlayerMP owner = Game.player("Sasuke");
        ItemStack eye = eye(owner);
        owner.func_184201_a(HEAD, eye);
        tick(owner, 1);
        // A second player object in a new World is given owner.func_110124_au() and wears the same
        // eye. Neither its zombie kill nor the owner's kill of the player Naruto adds to the
        // count.
        EntityPlayerMP twin = new EntityPlayerMP(Game.server, new World(true), "Sasuke");
        twin.func_184221_a(owner.func_110124_au());
        twin.func_184201_a(HEAD, eye);
        kill(new EntityZombie(twin.field_70170_p), twin);
        kill(Game.player("Naruto"), owner);
        assertEquals(0, count(eye));
        kill(new EntityZombie(Game.world), owner);
        // Kill type 1 counts the zombie, in the hundreds place.
        assertEquals(100, count(eye));
        nextPass(owner);
        assertEquals("Sharingan1", stage(eye));
        kill(new EntityZombie(Game.world), owner);
        owner.func_70645_a(DamageSource.func_76365_a(owner));
        // After a zombie kill and the owner's own death, all three counters read 0 while the next
        // step waits for kill type 2.
        assertEquals(0, count(eye));
        kill(Game.player("Sai"), owner);
        // Kill type 2 counts the player Sai, in the tens place.
        assertEquals(10, count(eye));
        nextPass(owner);
        kill(Game.player("Yamato"), owner);
        kill(Game.player("Kakashi"), owner);
        nextPass(owner);
        // The first pass after Sai's kill and the second pass after two more player kills bring
        // the eye from Sharingan1 to Sharingan3.
        assertEquals("Sharingan3", stage(eye));
        kill(new EntityZombie(Game.world), owner);
        // At three tomoe, kill type 3 counts a zombie in the units place.
        assertEquals(1, count(eye));
        nextPass(owner);
        assertEquals("Mangekyo3", stage(eye));
    }

    private static List<String> tooltip(ItemStack eye) {
        List<String> lines = new ArrayList<>();
        eye.func_77973_b().func_77624_a(eye, Game.world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        // Removes each section sign and the character after it, stripping formatting codes so
        // lines compare as plain text.
        lines.replaceAll(line -> line.replaceAll("\u00a7.", ""));
        return lines;
    }

    @Test
    public void tooltipShowsDodgeNextStepTomoeAndJutsu() {
        Game.load(Side.SERVER);
        bounds(50, 50);
        // An unowned eye shows a hint line before the dodge line.
        assertEquals(Arrays.asList("Wear it to awaken its power", "0% dodge chance"), tooltip(new ItemStack(Items.SHARINGAN)));
        EntityPlayerMP owner = Game.player("Shisui");
        ItemStack eye = eye(owner);
        owner.func_184201_a(HEAD, eye);
        tick(owner, 1);
        // For an owned eye, the bound of 50 shows as "Timer: 50".
        assertEquals(Arrays.asList("0% dodge chance", "Timer: 50"), tooltip(eye));
        Game.setting("AwakenTomoeMethod").set(2);
        Game.setting("AwakenTomoeKillType").set(2);
        // Switching the first step to kills of type 2 changes the line at once, without another
        // tick.
        assertEquals(Arrays.asList("0% dodge chance", "Kills Required to Awaken Sharingan: 50 - Players"), tooltip(eye));
        stage(eye, Dojutsu.Sharingan, Dojutsu.Sharingan);
        BaseSharingan.setTomoe(owner, eye, 2);
        tick(owner, 1);
        // Two tomoe give 15% dodge and three give 25%; at the Mangekyo stage with the Itachi type
        // it is 35%.
        assertEquals(Arrays.asList("15% dodge chance", "Tomoe: 2", "Timer: 50"), tooltip(eye));
        Game.setting("AwakenMangekyoMethod").set(2);
        BaseSharingan.setTomoe(owner, eye, 3);
        tick(owner, 1);
        // At three tomoe, the requirement line follows the AwakenMangekyo method set just before.
        assertEquals(Arrays.asList("25% dodge chance", "Tomoe: 3", "Kills Required to Evolve Tomoe: 50 - Mobs or Players"), tooltip(eye));
        stage(eye, Dojutsu.Mangekyo, Dojutsu.Mangekyo);
        Mangekyo.setMS_Type(eye, Mangekyo.Itachi, false);
        tick(owner, 1);
        List<String> jutsu = Arrays.asList("35% dodge chance", "Jutsu 1: " + AbilityRegistry.AMATERASU.getTooltipInfo(),
                "Jutsu 2: " + AbilityRegistry.SUSANOO.getTooltipInfo(), "Jutsu 3: " + AbilityRegistry.TSUKUYOMI.getTooltipInfo());
        // subList(0, 3) keeps the dodge line and jutsu 1 and 2; the eternal form adds jutsu 3.
        assertEquals(jutsu.subList(0, 3), tooltip(eye));
        stage(eye, Dojutsu.EternalMangekyo, Dojutsu.EternalMangekyo);
        Mangekyo.setMS_Type(eye, Mangekyo.Itachi, true);
        assertEquals(jutsu, tooltip(eye));
    }

    /**
     * Calls KeyBinding.func_74507_a once per press, then posts a single KeyInputEvent, so the
     * listener handles all the presses together.
     */
    private static void press(int key, int times) {
        for (int i = 0; i < times; i++) {
            KeyBinding.func_74507_a(key);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    @Test
    public void evolutionKeysStepTheActiveEyeWithinItsMax() {
        Game.load(Side.CLIENT);
        EntityPlayerMP owner = Game.player("Obito");
        Game.client(owner);
        ItemStack worn = eye(owner), slotted = eye(owner), foreign = eye(Game.player("Rin"));
        stage(worn, Dojutsu.Mangekyo, Dojutsu.Mangekyo);
        stage(slotted, Dojutsu.Rinnegan, Dojutsu.Sharingan);
        stage(foreign, Dojutsu.Mangekyo, Dojutsu.Mangekyo);
        owner.func_184201_a(HEAD, worn);
        StringBuilder seen = new StringBuilder();
        // Starting from Mangekyo, two PREV presses reach Normal and a third stays there. NEXT then
        // steps to Sharingan and Mangekyo, and stays at the Mangekyo max.
        for (int[] step : new int[][]{{Keys.PREV_KEY, 2}, {Keys.PREV_KEY, 1}, {Keys.NEXT_KEY, 1}, {Keys.NEXT_KEY, 1}, {Keys.NEXT_KEY, 1}}) {
            press(step[0], step[1]);
            seen.append(BaseSharingan.getCurrent_Evolution(worn)).append(' ');
        }
        assertEquals("Normal Normal Sharingan Mangekyo Mangekyo ", seen.toString());
        // With an eye in dojutsu slot 1 the keys act on it, not on the worn eye. From Sharingan it
        // steps to EternalMangekyo, then to Rinnegan, its max.
        DojutsuSlotsTest.slots(owner).setStackInSlot(1, slotted);
        press(Keys.NEXT_KEY, 1);
        assertEquals(Dojutsu.EternalMangekyo, BaseSharingan.getCurrent_Evolution(slotted));
        press(Keys.NEXT_KEY, 1);
        assertEquals(Dojutsu.Rinnegan, BaseSharingan.getCurrent_Evolution(slotted));
        press(Keys.PREV_KEY, 1);
        assertEquals(Dojutsu.EternalMangekyo, BaseSharingan.getCurrent_Evolution(slotted));
        DojutsuSlotsTest.slots(owner).setStackInSlot(1, foreign);
        // An eye owned by another player does not move, and the worn eye stays at Mangekyo.
        press(Keys.PREV_KEY, 1);
        assertEquals(Dojutsu.Mangekyo, BaseSharingan.getCurrent_Evolution(foreign));
        assertEquals(Dojutsu.Mangekyo, BaseSharingan.getCurrent_Evolution(worn));
    }

    /**
     * Non-Sharingan stacks are described by registry name. Sharingans are described by current
     * evolution, the mangekyo type read with false and then with true, and "/mine" when player
     * owns them.
     */
    private static String describe(ItemStack stack, EntityPlayer player) {
        if (!(stack.func_77973_b() instanceof BaseSharingan)) {
            return stack.func_77973_b().getRegistryName().toString();
        }
        return BaseSharingan.getCurrent_Evolution(stack) + "/" + Mangekyo.getMS_Type(stack, false) + "/" + Mangekyo.getMS_Type(stack, true)
                + (((ItemDojutsu.Base) Items.SHARINGAN).isOwner(stack, player) ? "/mine" : "");
    }

    @Test
    public void convertiblesAndHostHelmetsBecomeSharingans() {
        Game.load(Side.SERVER);
        EntityPlayerMP player = Game.player("Shisui");
        List<ItemStack> main = player.field_71071_by.field_70462_a;
        player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.ITACHI_EYES));
        player.func_184201_a(HEAD, new ItemStack(Items.EMS_EYES));
        DojutsuSlotsTest.slots(player).setStackInSlot(1, new ItemStack(Items.RINNE_SHARINGAN));
        main.set(1, Game.stack("narutomod:sharinganhelmet", player));
        main.set(2, Game.stack("narutomod:mangekyosharinganhelmet", player));
        main.set(3, Game.stack("narutomod:mangekyosharinganobitohelmet", null));
        main.set(4, Game.stack("narutomod:sharinganhelmet", null));
        tick(player, 1);
        // After one tick, the Itachi, EMS and Rinne-Sharingan items have become owned Sharingans
        // wherever they sit: offhand, head or dojutsu slot. The narutomod helmet is unchanged.
        assertEquals("Mangekyo/Itachi/None/mine", describe(player.func_184582_a(EntityEquipmentSlot.OFFHAND), player));
        assertEquals("EternalMangekyo/Obito/Obito/mine", describe(player.func_184582_a(HEAD), player));
        assertEquals("Rinnegan/Sasuke/Sasuke/mine", describe(DojutsuSlotsTest.slots(player).getStackInSlot(1), player));
        assertEquals("narutomod:sharinganhelmet", describe(main.get(1), player));
        // With ReplaceAHZNBDojutsu on, both narutomod mangekyo helmets convert, the owned one and
        // the one made with null. The plain sharinganhelmet converts only when owned, and its
        // evolution then reads null.
        Game.setting("ReplaceAHZNBDojutsu").set(true);
        tick(player, 1);
        assertEquals("null/None/None/mine", describe(main.get(1), player));
        assertEquals("Mangekyo/Sasuke/None/mine", describe(main.get(2), player));
        assertEquals("Mangekyo/Obito/None", describe(main.get(3), player));
        assertEquals("narutomod:sharinganhelmet", describe(main.get(4), player));
    }

    private static int dodged(EntityPlayer player, EntityPlayer attacker, int attacks) {
        int dodged = 0;
        for (int i = 0; i < attacks; i++) {
            // A false return from func_70097_a counts as a dodge, so even zero-damage attacks must
            // be turned away by the eye to count.
            dodged += player.func_70097_a(DamageSource.func_76365_a(attacker), 0f) ? 0 : 1;
        }
        return dodged;
    }

    @Test
    public void attacksAreDodgedAtTheActiveEyesRate() {
        Game.load(Side.CLIENT);
        // Seeding the world's random makes the counts repeatable; the ranges still leave room for
        // spread.
        Game.world.field_73012_v.setSeed(11);
        EntityPlayerMP player = Game.player("Madara"), attacker = Game.player("Hashirama");
        // With no eye worn, none of 200 attacks is dodged.
        assertEquals(0, dodged(player, attacker, 200));
        ItemStack eye = eye(player);
        stage(eye, Dojutsu.Sharingan, Dojutsu.Sharingan);
        BaseSharingan.setTomoe(player, eye, 3);
        player.func_184201_a(HEAD, eye);
        int n = dodged(player, attacker, 1000);
        assertTrue(n + " of 1000 at 25%", n > 210 && n < 290);
        stage(eye, Dojutsu.Mangekyo, Dojutsu.Mangekyo);
        Mangekyo.setMS_Type(eye, Mangekyo.Madara, false);
        EntityPlayerSP twin = Game.client(player);
        // A TS_ACTIVE timer of 3 is added. After two ticks on both the server and client players,
        // every attack is dodged. One tick later, the Madara mangekyo rate of about 40% applies
        // instead.
        EntityTimerUtils.getOrRegister(player).addTimer(TemporalShield.TS_ACTIVE, new Timer(3));
        tick(player, 2);
        tick(twin, 2);
        assertEquals(200, dodged(player, attacker, 200));
        tick(player, 1);
        tick(twin, 1);
        n = dodged(player, attacker, 1000);
        assertTrue(n + " of 1000 at 40%", n > 350 && n < 450);
    }
}
