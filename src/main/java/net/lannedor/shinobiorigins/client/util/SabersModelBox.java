package net.lannedor.shinobiorigins.client.util;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * A ModelBox whose size can be changed by fractions of a pixel: each size offset is added to the
 * whole-pixel size on its axis (dx + xSizeOffset wide, and so on). flipped marks a box built with
 * a negative width as the mirror of another.
 */
public class SabersModelBox extends ModelBox {
    public final float xSizeOffset;
    public final float ySizeOffset;
    public final float zSizeOffset;
    public final boolean flipped;

    public SabersModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, mirror, 0F, 0F, 0F, false);
    }

    public SabersModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror,
                          float xSizeOffset, float ySizeOffset, float zSizeOffset) {
        this(renderer, texU, texV, x, y, z, dx, dy, dz, delta, mirror, xSizeOffset, ySizeOffset, zSizeOffset, false);
    }

    public SabersModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror,
                          float xSizeOffset, float ySizeOffset, float zSizeOffset, boolean flipped) {
        super(renderer, texU, texV, x, y, z, dx, dy, dz, delta, mirror);
        this.xSizeOffset = xSizeOffset;
        this.ySizeOffset = ySizeOffset;
        this.zSizeOffset = zSizeOffset;
        this.flipped = flipped;
    }
}
