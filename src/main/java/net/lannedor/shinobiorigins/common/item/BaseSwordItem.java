/*
 * Sword base built on a tool material. Like the other base items, it applies its name as
 * unlocalized and registry name, can set a creative tab, and adds itself to Items.ITEMS.
 * Right-click use goes straight to the parent sword behaviour, and its model hook registers a
 * metadata-0 inventory renderer through the proxy.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.registry.Items;

public class BaseSwordItem extends ItemSword implements IModel {

    public BaseSwordItem(Item.ToolMaterial material, String name) {
        super(material);
        func_77655_b(name);
        setRegistryName(name);
        Items.ITEMS.add(this);
    }
    
    /**
     * Same steps as the two-argument constructor, plus the creative tab.
     */
    public BaseSwordItem(Item.ToolMaterial material, String name, CreativeTabs tab){
        super(material);
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(tab);
        Items.ITEMS.add(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void registerModels() {
        ShinobiOrigins.PROXY.registerItemRenderer(this, 0, "inventory");

    }

}
