// Stand-in for Forge 1.12.2 ModelLoader: logs an error, as the game does, when an item's model JSON is
// missing.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import org.apache.logging.log4j.LogManager;

public class ModelLoader {
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        String[] name = location.toString().split("[:#]");
        if (ModelLoader.class.getResource("/assets/" + name[0] + "/models/item/" + name[1] + ".json") == null)
            LogManager.getLogger().error("Exception loading model for variant {}: model {}:item/{} not found", location, name[0], name[1]);
    }
}
