// Stand-in for Forge 1.12.2 ModelLoader: records the model location set for each item.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** The last location set per item (metadata is not kept). */
    public static final Map<Item, ModelResourceLocation> locations = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        locations.put(item, location);
    }
}
