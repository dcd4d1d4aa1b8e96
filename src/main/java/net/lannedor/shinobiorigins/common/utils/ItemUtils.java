package net.lannedor.shinobiorigins.common.utils;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemUtils {

    /**
     * The registered item named "modid:name", or null when there is none.
     */
    public static Item getItemFromStringRegistry(String name) {
        ResourceLocation key = new ResourceLocation(name);
        return ForgeRegistries.ITEMS.containsKey(key) ? ForgeRegistries.ITEMS.getValue(key) : null;
    }
}
