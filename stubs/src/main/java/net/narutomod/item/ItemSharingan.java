// Stand-in for the host mod ItemSharingan: the sharingan eye type and its helmet (set at registration).
package net.narutomod.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class ItemSharingan {
    public static Item helmet;

    public static class Base extends ItemDojutsu.Base {
        public Base(ItemArmor.ArmorMaterial material) {
            super(material);
        }
    }
}
