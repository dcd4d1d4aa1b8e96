/*
 * Covers three consumables. The DNA bottle, when finished, gives its eater a kekkei genkai item
 * owned by them. Candy applies one potion effect picked by the world's random. The candy bucket is
 * a stored inventory opened from the hand. Bottles are built with an optional type and chance in
 * their tag; a missing chance falls back to the DNA bottle config, either built in or written by a
 * test and picked up by a second Game.load. Results are read from the inventory, dropped item
 * entities, tooltips and the textures the bottle's renderer binds.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.ItemStackHandler;
import net.narutomod.procedure.ProcedureUtils;
import net.lannedor.shinobiorigins.client.gui.halloween.candybucket.GuiCandyBucket;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.DNABottleConfig;
import net.lannedor.shinobiorigins.common.gui.halloween.candybucket.ContainerCandyBucket;
import net.lannedor.shinobiorigins.common.item.DNABottle;
import net.lannedor.shinobiorigins.common.item.StorageItem;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.common.utils.ItemUtils;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;

import org.junit.Before;
import org.junit.Test;

/** The DNA bottle, candy and the candy bucket. */
public class FoodTest {

    @Before
    public void builtInConfig() {
        // Removes a dnabottle.json from an earlier test so the built-in config applies unless a
        // test writes its own.
        Game.config("dnabottle.json").delete();
    }

    /**
     * A null type or negative chance leaves that key out of the tag, so the bottle must fall back
     * to config defaults.
     */
    private static ItemStack bottle(String type, int chance) {
        ItemStack stack = new ItemStack(Items.DNA_BOTTLE);
        NBTTagCompound tag = new NBTTagCompound();
        if (type != null) tag.func_74778_a(DNABottle.TYPE, type);
        if (chance >= 0) tag.func_74768_a(DNABottle.CHANCE, chance);
        stack.func_77982_d(tag);
        return stack;
    }

    private static ItemStack eat(ItemStack stack, EntityPlayerMP player) {
        // Finishes using the bottle and returns the stack left in hand.
        return ((DNABottle) Items.DNA_BOTTLE).func_77654_b(stack, Game.world, player);
    }

    private static String tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        Items.DNA_BOTTLE.func_77624_a(stack, Game.world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        // The chance line is the last one in the tooltip.
        return lines.get(lines.size() - 1);
    }

    private static void assertOwnedKg(Item kg, ItemStack stack, Entity owner) {
        assertEquals(kg, stack.func_77973_b());
        // Ownership is compared by UUID through narutomod's owner tag.
        assertEquals(owner.func_110124_au(), ProcedureUtils.getOwnerId(stack));
    }

    @Test
    public void dnaBottleGivesItsKg() {
        Game.load(Side.CLIENT);
        DNABottleConfig config = (DNABottleConfig) ConfigHandler.getConfig(Config.ConfigKeys.DNABOTTLE);
        EntityPlayerMP player = Game.player("Eater");
        List<ItemStack> inv = player.field_71071_by.field_70462_a;
        // At chance 100 every bottle succeeds and the eaten bottle leaves an empty stack. Each
        // reward goes to the first free slot: bakuton to slot 0 and the random pick to slot 1. The
        // type narutomod:nothing gives nothing, so slot 2 stays empty.
        assertTrue(eat(bottle("narutomod:bakuton", 100), player).func_190926_b());
        eat(bottle("random", 100), player);
        eat(bottle("narutomod:nothing", 100), player);
        assertOwnedKg(ItemUtils.getItemFromStringRegistry("narutomod:bakuton"), inv.get(0), player);
        Item random = inv.get(1).func_77973_b();
        // The random pick must be one of the kekkei genkai listed in the config.
        assertNotNull(config.getDNAFromRegistry(random.getRegistryName().toString()));
        assertOwnedKg(random, inv.get(1), player);
        assertTrue(inv.get(2).func_190926_b());

        // Without a chance tag the sharingan helmet reads 25% and an untyped bottle 50% from the
        // built-in config; a tag of 7 overrides the config.
        assertEquals("Chance: 25%", tooltip(bottle("narutomod:sharinganhelmet", -1)));
        assertEquals("Chance: 7%", tooltip(bottle("narutomod:sharinganhelmet", 7)));
        assertEquals("Chance: 50%", tooltip(bottle(null, -1)));

        ItemStack drop = bottle(null, -1);
        drop.func_77978_p().func_74757_a(ShinobiStaticKeys.ASSIGN_RANDOM_DNA, true);
        inv.set(5, drop);
        // Ticking the holder resolves a flagged bottle into a concrete type, as with drops.
        player.func_70071_h_();
        assertFalse(drop.func_77978_p().func_74764_b(ShinobiStaticKeys.ASSIGN_RANDOM_DNA));
        DNABottleConfig.KG_DNA dna = config.getDNAFromRegistry(DNABottle.getType(drop));
        assertNotNull(dna);

        List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;
        Items.DNA_BOTTLE.getTileEntityItemStackRenderer().renderByItem(drop, 0f);
        Items.DNA_BOTTLE.getTileEntityItemStackRenderer().renderByItem(bottle("random", -1), 0f);
        Items.DNA_BOTTLE.getTileEntityItemStackRenderer().renderByItem(bottle("narutomod:nothing", -1), 0f);
        // Three renders bind two textures: the resolved type's own texture, then randomkg for a
        // random bottle. The narutomod:nothing bottle binds none.
        assertEquals(2, bound.size());
        assertEquals(dna.getTexture(), bound.get(0));
        assertEquals(new ResourceLocation("shinobiorigins:textures/item/randomkg.png"), bound.get(1));
    }

    @Test
    public void dnaBottleChanceAndFullInventory() throws Exception {
        Game.load(Side.CLIENT);
        File file = Game.config("dnabottle.json");
        // The global success chance is 0. Jiton has weight 1 and its own chance of 100; mokuton
        // has weight 0 and no chance of its own.
        Files.write(file.toPath(), ("{\"success_chance\": 0, \"kgs\": {"
            + "\"narutomod:jiton\": {\"weight\": 1, \"texture\": \"a:j.png\", \"success_chance\": 100},"
            + "\"narutomod:mokuton\": {\"weight\": 0, \"texture\": \"a:m.png\"}}}").getBytes());
        Game.load(Side.CLIENT);
        Item jiton = ItemUtils.getItemFromStringRegistry("narutomod:jiton");
        EntityPlayerMP player = Game.player("Unlucky");
        List<ItemStack> inv = player.field_71071_by.field_70462_a;
        // Mokuton without a tag falls to the global 0% and fails, and jiton tagged 0 fails too, so
        // slot 0 stays empty.
        eat(bottle("narutomod:mokuton", -1), player);
        eat(bottle("narutomod:jiton", 0), player);
        assertTrue(inv.get(0).func_190926_b());
        // Jiton without a tag uses its own 100, and a random bottle can only pick jiton because
        // mokuton weighs 0.
        eat(bottle("narutomod:jiton", -1), player);
        eat(bottle("random", -1), player);
        assertOwnedKg(jiton, inv.get(0), player);
        assertOwnedKg(jiton, inv.get(1), player);
        assertEquals("Chance: 0%", tooltip(bottle("narutomod:mokuton", -1)));

        // With all 36 main slots full, the next success must spawn exactly one item entity in the
        // world instead, still owned by the eater.
        for (int i = 0; i < 36; i++) inv.set(i, new ItemStack(Items.SAMEHADA));
        int before = Game.world.field_72996_f.size();
        eat(bottle("narutomod:jiton", -1), player);
        assertEquals(before + 1, Game.world.field_72996_f.size());
        assertOwnedKg(jiton, ((EntityItem) Game.world.field_72996_f.get(before)).func_92059_d(), player);
    }

    @Test
    public void candyGivesOneEffectAndBucketAddsQuarter() {
        Game.load(Side.CLIENT);
        Potion speed = Potion.func_188412_a(1), slowness = Potion.func_188412_a(2);
        int onlyWithBucket = 0;
        for (int seed = 0; seed < 40; seed++) {
            // Predicts the candy from the first float of a Random seeded like the world. Below 0.5
            // gives speed and otherwise slowness; a bucket raises the cut to 0.75. A roll of 0.6
            // gives slowness without the bucket and speed with it, and such seeds are counted so
            // at least one of the 40 tells the two cases apart.
            float roll = new Random(seed).nextFloat();
            onlyWithBucket += roll >= 0.5f && roll < 0.75f ? 1 : 0;
            for (int bucket = 0; bucket < 2; bucket++) {
                EntityPlayerMP player = Game.player("Kid");
                // The bucket only sits in slot 7, not in hand, yet must still raise the chance.
                if (bucket == 1) player.field_71071_by.field_70462_a.set(7, new ItemStack(Items.CANDY_BUCKET));
                ItemStack candy = new ItemStack(Items.CANDY, 2);
                Game.world.field_73012_v.setSeed(seed);
                Items.CANDY.func_77654_b(candy, Game.world, player);
                boolean good = roll < 0.5f + bucket * 0.25f;
                assertEquals(good, player.func_70644_a(speed));
                assertEquals(!good, player.func_70644_a(slowness));
                // Eating uses exactly one of the two candies.
                assertEquals(1, candy.func_190916_E());
            }
        }
        assertTrue(onlyWithBucket > 0);
    }

    @Test
    public void candyBucketKeepsItsSlots() {
        Game.load(Side.CLIENT);
        EntityPlayerMP player = Game.player("Collector");
        // Makes a client player so that using the bucket can open its screen on Minecraft's
        // singleton.
        Game.client(player);
        ItemStack bucket = new ItemStack(Items.CANDY_BUCKET);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, bucket);
        Items.CANDY_BUCKET.func_77659_a(Game.world, player, EnumHand.MAIN_HAND);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCandyBucket);
        Container container = player.field_71070_bA;
        assertTrue(container instanceof ContainerCandyBucket);
        // 27 bucket slots followed by the player's 36.
        assertEquals(27 + 36, container.field_75151_b.size());
        container.func_75139_a(0).func_75215_d(new ItemStack(Items.CANDY));
        container.func_75139_a(26).func_75215_d(new ItemStack(Items.DNA_BOTTLE));
        // The bucket cannot be stored inside itself.
        assertFalse(container.func_75139_a(1).func_75214_a(new ItemStack(Items.CANDY_BUCKET)));
        // Grows slot 0's single candy by 2, straight on the stack, to 3.
        container.func_75139_a(0).func_75211_c().func_190917_f(2);
        // Closing must write the slots back into the bucket stack, which reopening then shows
        // again.
        player.func_71053_j();

        ItemStackHandler stored = ((StorageItem) Items.CANDY_BUCKET).getInv(bucket);
        assertEquals(3, stored.getStackInSlot(0).func_190916_E());
        assertEquals(Items.DNA_BOTTLE, stored.getStackInSlot(26).func_77973_b());
        Items.CANDY_BUCKET.func_77659_a(Game.world, player, EnumHand.MAIN_HAND);
        assertEquals(3, player.field_71070_bA.func_75139_a(0).func_75211_c().func_190916_E());
    }
}
