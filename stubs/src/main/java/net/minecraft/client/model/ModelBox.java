// Stand-in for Minecraft 1.12.2 ModelBox: a cuboid of a model part; its draw is a no-op.
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;

public class ModelBox {
    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
    }

    /** render: draws nothing. */
    public void func_178780_a(BufferBuilder buffer, float scale) {
    }
}
