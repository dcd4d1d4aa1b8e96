// Stand-in for Forge 1.12.2 GameRegistry: makes item stacks by registry name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /** EMPTY when no item has that name; an NBT string is not parsed by this stand-in. */
    public static ItemStack makeItemStack(String itemName, int meta, int stackSize, String nbtString) {
        if (nbtString != null && !nbtString.isEmpty()) throw new UnsupportedOperationException("NBT strings are not parsed by this stand-in");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
        return item == null ? ItemStack.field_190927_a : new ItemStack(item, stackSize, meta);
    }
}
