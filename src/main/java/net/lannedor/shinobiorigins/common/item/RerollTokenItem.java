package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.registry.Items;

/**
 * Extends Item directly, so it repeats BaseItem's naming and registration steps itself; it stacks
 * to 16.
 */
public class RerollTokenItem extends Item implements IModel {

	public RerollTokenItem(String name, CreativeTabs tab) {
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(tab);
        func_77625_d(16);
		Items.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		ShinobiOrigins.PROXY.registerItemRenderer(this, 0, "inventory");

	}

}
