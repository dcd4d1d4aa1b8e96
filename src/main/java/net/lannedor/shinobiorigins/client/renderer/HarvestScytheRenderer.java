/*
 * Draws the harvest scythe through the OBJ item renderer, using the harvest_scythe model and
 * texture, with a glint colour read from each stack.
 */
package net.lannedor.shinobiorigins.client.renderer;

import net.minecraft.item.ItemStack;
import net.lannedor.shinobiorigins.common.data.Color;
import net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe.HarvestScythe;

public class HarvestScytheRenderer extends OBJTileRenderer {
    public HarvestScytheRenderer() {
        super("harvest_scythe");
    }

    /** The glint colour stored on the stack, else the default. */
    @Override
    protected Color getGlintColor(ItemStack stack) {
        return HarvestScythe.getGlintColor(stack);
    }
}
