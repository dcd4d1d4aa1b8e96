// Stand-in for Forge 1.12.2 ModelLoader: records the model location set for each item, and logs
// an error, as the game does, when the item model JSON is missing.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import org.apache.logging.log4j.LogManager;

public class ModelLoader {
    /** The last location set per item (metadata is not kept). */
    public static final Map<Item, ModelResourceLocation> locations = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        locations.put(item, location);
        String[] name = location.toString().split("[:#]");
        if (ModelLoader.class.getResource("/assets/" + name[0] + "/models/item/" + name[1] + ".json") == null)
            LogManager.getLogger().error("Exception loading model for variant {}: model {}:item/{} not found", location, name[0], name[1]);
    }
}
