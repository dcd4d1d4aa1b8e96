/*
 * Defines a single-stack scythe weapon whose behaviour depends on three NBT entries on each stack:
 * a thrown flag, a ScytheVariant name and a glint color int. The static getters and setters are
 * the shared path to these entries. Getters fall back to defaults when the tag or key is absent,
 * and setters create the tag on demand. Melee hits skip every effect while the stack is marked
 * thrown, and the nested event handler zeroes and cancels "player" damage credited to a main-hand
 * holder of a thrown scythe.
 */
package net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.item.ItemOnBody;
import net.lannedor.shinobiorigins.client.renderer.HarvestScytheRenderer;
import net.lannedor.shinobiorigins.client.renderer.OBJTileRenderer;
import net.lannedor.shinobiorigins.common.data.Color;
import net.lannedor.shinobiorigins.common.interfaces.IEvent;
import net.lannedor.shinobiorigins.common.interfaces.IEventHandler;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.item.BaseSwordItem;

public class HarvestScythe extends BaseSwordItem implements IModel, ItemOnBody.Interface, IEventHandler {

    /**
     * NBT keys used by the static accessors below; func_77622_d also writes THROWN and VARIANT
     * directly.
     */
    public static String THROWN = "thrown";
    public static String VARIANT = "variant";
    public static String GLINT_COLOR = "glint_color";

    /**
     * Forge tool material with harvest level 2, max uses -1, efficiency 5.0, attack damage 12.0
     * and enchantability 12, created once when the class loads.
     */
    public static final Item.ToolMaterial HARVEST_MATERIAL = EnumHelper
            .addToolMaterial("harvest_material", 2, -1, 5.0F, 12.0F, 12);

    public HarvestScythe(String name, CreativeTabs tab) {
        super(HARVEST_MATERIAL, name, tab);
        func_77625_d(1);

        // The renderer is constructed only when FML reports the client side, so client renderer
        // classes are not instantiated on a dedicated server.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            setTileEntityItemStackRenderer(new HarvestScytheRenderer());
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);
        // Makes sure a tag exists, then overwrites THROWN with false and VARIANT with NORMAL, so
        // any earlier variant on this stack is reset.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }

        NBTTagCompound tag = stack.func_77978_p();
        assert tag != null;

        tag.func_74757_a(THROWN, false);
        tag.func_74778_a(VARIANT, ScytheVariant.NORMAL.name());
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // A thrown stack returns false before super is reached, so neither the variant effects nor
        // the base hit logic run.
        if (getThrown(stack)) return false;

        // Self-hits get no effect. POISON adds potion id 19 and WITHER adds id 20, each for 60
        // ticks (3 seconds) at amplifier 3; NORMAL, AMATARASU and ARISE add nothing here.
        if (target != attacker) {
            if (getVariant(stack) == ScytheVariant.POISON) {
                target.func_70690_d(new PotionEffect(Potion.func_188412_a(19), 60, 3));
            } else if (getVariant(stack) == ScytheVariant.WITHER) {
                target.func_70690_d(new PotionEffect(Potion.func_188412_a(20), 60, 3));
            }
        }

        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

        if(entityIn.field_70173_aa % 20 != 0) return;
    }

    public static boolean getThrown(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) return false;

        return tag.func_74767_n(THROWN);
    }

    public static void setThrown(ItemStack stack, boolean thrown) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }

       tag.func_74757_a(THROWN, thrown);
    }

    public static ScytheVariant getVariant(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // An absent tag or key gives NORMAL; otherwise the stored name is matched
        // case-insensitively, so "poison" gives POISON and an unknown name also falls back to
        // NORMAL.
        if (tag == null) return ScytheVariant.NORMAL;
        if (!tag.func_74764_b(VARIANT)) return ScytheVariant.NORMAL;

        return ScytheVariant.getFromName(tag.func_74779_i(VARIANT));
    }

    public static void setVariant(ItemStack stack, ScytheVariant variant) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }

        tag.func_74778_a(VARIANT, variant.name());
    }

    public static Color getGlintColor(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // Without a stored int the default from OBJTileRenderer is returned; otherwise the int
        // written by setGlintColor is wrapped in a new Color on each call.
        if (tag == null) return OBJTileRenderer.getDefaultGlintColor();
        if (!tag.func_74764_b(GLINT_COLOR)) return OBJTileRenderer.getDefaultGlintColor();

        return new Color(tag.func_74762_e(GLINT_COLOR));
    }

    public static void setGlintColor(ItemStack stack, Color color) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }

        tag.func_74768_a(GLINT_COLOR, color.getInt());
    }

    @Override
    public Class<?> getEventClass() {
        return ScytheEventHandler.class;
    }

    /**
     * Reacts only when the entity from func_76346_g is living, holds a HarvestScythe in its main
     * hand and the damage type string is "player" (any case); if that stack is thrown, the amount
     * is set to 0 and the event is cancelled.
     */
    public static class ScytheEventHandler implements IEvent {
        @SubscribeEvent
        public void onLivingDamageEvent(LivingDamageEvent event) {
            DamageSource source = event.getSource();
            Entity entity = source.func_76346_g();

            if (entity instanceof EntityLivingBase) {
                EntityLivingBase livingEntity = (EntityLivingBase) entity;
                ItemStack stack = livingEntity.func_184582_a(EntityEquipmentSlot.MAINHAND);

                if (stack.func_190926_b()) return;
                Item item = stack.func_77973_b();

                if (!(item instanceof HarvestScythe)) return;
                if (!source.field_76373_n.equalsIgnoreCase("player")) return;

                if (HarvestScythe.getThrown(stack)) {
                    event.setAmount(0);
                    event.setCanceled(true);
                }
            }
        }
    }
}
