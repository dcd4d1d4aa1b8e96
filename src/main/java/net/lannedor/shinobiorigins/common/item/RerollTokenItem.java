/*
 * Item stackable to 16 that opens the gui with id 1 for the player on right-click and registers a
 * metadata-0 inventory renderer through the proxy. It sets its names and tab and joins Items.ITEMS
 * itself rather than through BaseItem.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.registry.Items;

public class RerollTokenItem extends Item implements IModel {

	public RerollTokenItem(String name, CreativeTabs tab) {
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(tab);
        func_77625_d(16);
		Items.ITEMS.add(this);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Opens the reroll screen (gui id 1) on the server, as StorageItem does.
		if(playerIn instanceof EntityPlayerMP){
			// The player's coordinates are cast to int for the gui call, and the held stack is not
			// changed here.
			playerIn.openGui(ShinobiOrigins.MODID, 1, worldIn, (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public void registerModels() {
		ShinobiOrigins.PROXY.registerItemRenderer(this, 0, "inventory");

	}

}
