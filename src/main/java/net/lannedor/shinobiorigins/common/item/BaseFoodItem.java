/*
 * Food item built from a name, tab, hunger amount, saturation and stack limit. It adds itself to
 * Items.ITEMS on construction and registers a metadata-0 inventory renderer through the proxy.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.registry.Items;

public class BaseFoodItem extends ItemFood implements IModel {

    public BaseFoodItem(String name, CreativeTabs tab, int amount, float saturation, int stackAmt) {
        super(amount, saturation, false);
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(tab);
        func_77625_d(stackAmt);
        Items.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        ShinobiOrigins.PROXY.registerItemRenderer(this, 0, "inventory");
    }

}
