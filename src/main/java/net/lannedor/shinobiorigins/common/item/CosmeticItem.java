/*
 * Item that adds no behaviour to BaseItem. Both constructors forward to it, use falls through to
 * the parent, and it registers the same metadata-0 inventory renderer through the proxy.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.interfaces.IModel;

public class CosmeticItem extends BaseItem implements IModel {

	public CosmeticItem(String name) {
		super(name);
	}

	public CosmeticItem(String name, CreativeTabs tab){
		super(name, tab);
	}

	/**
	 * Use ends in the parent's result on both client and server.
	 */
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
