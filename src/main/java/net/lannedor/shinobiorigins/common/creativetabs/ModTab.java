package net.lannedor.shinobiorigins.common.creativetabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.lannedor.shinobiorigins.common.registry.Items;

public class ModTab extends CreativeTabs {
    public static final CreativeTabs tab = new ModTab("shinobiorigins");

    public ModTab(String label) {
        super(label);
    }

    /**
     * Read when the tab is drawn, so Items need not exist when the tab is made.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(Items.SHARINGAN);
    }
}
