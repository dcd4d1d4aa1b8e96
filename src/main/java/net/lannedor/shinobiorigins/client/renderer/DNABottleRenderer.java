package net.lannedor.shinobiorigins.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.common.item.DNABottle;

/**
 * Draws a DNA bottle with the texture of its DNA type; a type without a texture binds nothing.
 */
public class DNABottleRenderer extends TileEntityItemStackRenderer {
    @Override
    public void func_179022_a(ItemStack stack) {
        ResourceLocation texture = DNABottle.getDNATexture(stack);
        if (texture != null) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        }
    }
}
