/*
 * The tests drive the mod's weapons through a player in a test world and check health, effects,
 * stack tags and what each item's renderer binds and draws. drawn renders a stack through the
 * item's own renderer and reads the last texture recorded by the texture manager. Vertex counts
 * are taken as the difference in the static Tessellator.verticesDrawn counter around one render.
 * Every test loads the client side first, because the renderers and the texture manager come from
 * the Minecraft client instance.
 */
package net.lannedor.shinobiorigins.client.renderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.Game;
import net.lannedor.shinobiorigins.common.data.Color;
import net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe.HarvestScythe;
import net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe.ScytheVariant;
import net.lannedor.shinobiorigins.common.registry.Items;

import org.junit.Test;

/** The harvest scythe, the Hidan scythe and Samehada with their renderers. */
public class WeaponsTest {
    private static final Potion POISON = Potion.func_188412_a(19), WITHER = Potion.func_188412_a(20);

    /**
     * Renders with partial ticks 0; if the renderer binds nothing, bound may be empty and get(-1)
     * throws.
     */
    private static ResourceLocation drawn(Item item, ItemStack stack) {
        List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;
        item.getTileEntityItemStackRenderer().renderByItem(stack, 0f);
        return bound.get(bound.size() - 1);
    }

    @Test
    public void harvestScythe() {
        Game.load(Side.CLIENT);
        EntityPlayerMP player = Game.player("Reaper");
        ItemStack scythe = new ItemStack(Items.HARVEST_SCYTHE);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, scythe);
        for (int i = 0; i < 40; i++) player.func_70071_h_();
        // Each variant hits a fresh zombie, so effects from an earlier hit cannot carry over;
        // NORMAL must add neither effect.
        for (ScytheVariant variant : new ScytheVariant[]{ScytheVariant.POISON, ScytheVariant.WITHER, ScytheVariant.NORMAL}) {
            HarvestScythe.setVariant(scythe, variant);
            EntityZombie zombie = new EntityZombie(Game.world);
            player.func_71059_n(zombie);
            // A zombie starts at 20 health, so every variant deals the same one point and differs
            // only in the effect it applies.
            assertEquals(19f, zombie.func_110143_aJ(), 0f);
            assertEquals(variant == ScytheVariant.POISON, zombie.func_70644_a(POISON));
            assertEquals(variant == ScytheVariant.WITHER, zombie.func_70644_a(WITHER));
        }
        HarvestScythe.setThrown(scythe, true);
        EntityZombie zombie = new EntityZombie(Game.world);
        player.func_71059_n(zombie);
        // While thrown, a melee hit with the held scythe leaves the zombie at full 20 health.
        assertEquals(20f, zombie.func_110143_aJ(), 0f);

        HarvestScythe.setVariant(scythe, ScytheVariant.WITHER);
        // This call must clear the thrown flag and reset a WITHER variant to NORMAL.
        Items.HARVEST_SCYTHE.func_77622_d(scythe, Game.world, player);
        assertFalse(HarvestScythe.getThrown(scythe));
        assertEquals(ScytheVariant.NORMAL, HarvestScythe.getVariant(scythe));

        HarvestScytheRenderer renderer = (HarvestScytheRenderer) Items.HARVEST_SCYTHE.getTileEntityItemStackRenderer();
        int purple = OBJTileRenderer.getDefaultGlintColor().getInt();
        // A stack with no glint colour set falls back to the renderer's default colour.
        assertEquals(purple, renderer.getGlintColor(new ItemStack(Items.HARVEST_SCYTHE)).getInt());
        HarvestScythe.setGlintColor(scythe, new Color(0x3366cc));
        assertEquals(0x3366cc, HarvestScythe.getGlintColor(scythe).getInt());
        assertEquals(0x3366cc, renderer.getGlintColor(scythe).getInt());
        int before = Tessellator.verticesDrawn;
        assertEquals(new ResourceLocation("shinobiorigins:textures/item/harvest_scythe.png"), drawn(Items.HARVEST_SCYTHE, scythe));
        // harvest_scythe.obj is one triangle, drawn in the model pass and again in the glint pass.
        assertEquals(3 * (renderer.getModel().hasGlint() ? 2 : 1), Tessellator.verticesDrawn - before);
    }

    @Test
    public void scytheSparesItsHolderAndOtherDamage() {
        Game.load(Side.CLIENT);
        EntityPlayerMP player = Game.player("Clumsy");
        ItemStack scythe = new ItemStack(Items.HARVEST_SCYTHE);
        HarvestScythe.setVariant(scythe, ScytheVariant.POISON);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, scythe);
        // The holder still takes the hit (20 to 19) but never gets the poison effect.
        player.func_71059_n(player);
        assertEquals(19f, player.func_110143_aJ(), 0f);
        assertFalse(player.func_70644_a(POISON));

        HarvestScythe.setThrown(scythe, true);
        EntityZombie zombie = new EntityZombie(Game.world);
        // With the scythe thrown, damage from this source is accepted: 2 points take the zombie
        // from 20 to 18.
        assertTrue(zombie.func_70097_a(DamageSource.func_76358_a(player), 2f));
        assertEquals(18f, zombie.func_110143_aJ(), 0f);
        // Damage from the other source, with the same player, is refused, so the call returns
        // false.
        assertFalse(new EntityZombie(Game.world).func_70097_a(DamageSource.func_76365_a(player), 2f));
    }

    @Test
    public void hidanScytheAndSamehada() {
        Game.load(Side.CLIENT);
        Item[] items = {Items.HIDAN_SCYTHE, Items.SAMEHADA};
        String[] names = {"hidan_scythe", "samehada"};
        // The mesh is compared as raw float bits: 1f is 0x3F800000, and 0f has all-zero bits,
        // which is why the zeros stay plain 0.
        int one = Float.floatToRawIntBits(1f);
        for (int i = 0; i < 2; i++) {
            // Dropping "_scythe" gives "hidan_material" and "samehada_material".
            assertEquals(names[i].replace("_scythe", "") + "_material", ((ItemSword) items[i]).func_150932_j());
            OBJTileRenderer renderer = (OBJTileRenderer) items[i].getTileEntityItemStackRenderer();
            // The placeholder triangle: x, y, z, u, v of (0,0,0)(0,0), (1,0,0)(1,0), (0,1,0)(0,1).
            assertArrayEquals(new int[]{0, 0, 0, 0, 0, one, 0, 0, one, 0, 0, one, 0, 0, one}, renderer.getModel().getMeshData().get(0));
            // Each item's renderer binds the texture named after its registry path.
            assertEquals(new ResourceLocation("shinobiorigins:textures/item/" + names[i] + ".png"), drawn(items[i], new ItemStack(items[i])));
        }
    }
}
