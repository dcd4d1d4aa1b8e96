/*
 * Plain BaseItem that needs a creative tab and has no behaviour of its own.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;

public class DanzoArmItem extends BaseItem {

    public DanzoArmItem(String name, CreativeTabs tab){
        super(name, tab);
    }
}
