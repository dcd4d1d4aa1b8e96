/*
 * Plain item base that applies its name as unlocalized and registry name, can set a creative tab,
 * and adds itself to Items.ITEMS when built. Subclasses inherit the metadata-0 inventory renderer
 * registration through the proxy and the parent's use behaviour.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.registry.Items;

public class BaseItem extends Item implements IModel {

    public BaseItem(String name) {
        func_77655_b(name);
        setRegistryName(name);
        // Both constructors do the list registration, so a subclass calling either one needs no
        // extra step to be listed.
        Items.ITEMS.add(this);
    }

    public BaseItem(String name, CreativeTabs tab){
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(tab);
        Items.ITEMS.add(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        if (!worldIn.field_72995_K) {
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void registerModels() {
        ShinobiOrigins.PROXY.registerItemRenderer(this, 0, "inventory");

    }

}
