/*
 * Defines a single-stack sword item backed by its own samehada_material and a client-only
 * renderer. Its overrides defer to BaseSwordItem except func_77622_d, which only attaches an empty
 * NBT tag when none exists. getEventClass returns null, so no handler class is supplied. The key
 * strings hold the same values as in HarvestScythe.
 */
package net.lannedor.shinobiorigins.common.item.weapons.samehada;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.narutomod.item.ItemOnBody;
import net.lannedor.shinobiorigins.client.renderer.SamehadaRenderer;
import net.lannedor.shinobiorigins.common.interfaces.IEventHandler;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.item.BaseSwordItem;

public class Samehada extends BaseSwordItem implements IModel, ItemOnBody.Interface, IEventHandler {

    public static String THROWN = "thrown";
    public static String VARIANT = "variant";
    public static String GLINT_COLOR = "glint_color";

    /**
     * Uses the same numbers as the scythe materials: harvest level 2, max uses -1, efficiency 5.0,
     * attack damage 12.0 and enchantability 12.
     */
    public static final Item.ToolMaterial MATERIAL = EnumHelper
            .addToolMaterial("samehada_material", 2, -1, 5.0F, 12.0F, 12);

    public Samehada(String name, CreativeTabs tab) {
        super(MATERIAL, name, tab);
        func_77625_d(1);

        // The SamehadaRenderer is created only when FML reports the client side, keeping client
        // renderer classes off a dedicated server.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            setTileEntityItemStackRenderer(new SamehadaRenderer());
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);
        // Attaches an empty tag only when the stack lacks one and writes no entries, so data
        // already on the stack survives.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }

        NBTTagCompound tag = stack.func_77978_p();
        assert tag != null;
    }

    /**
     * Hit handling is entirely BaseSwordItem's, with no thrown check or potion effects.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

        if(entityIn.field_70173_aa % 20 != 0) return;
    }

    @Override
    public Class<?> getEventClass() {
        // Returns null, so this item names no event handler class.
        return null;
    }
}
