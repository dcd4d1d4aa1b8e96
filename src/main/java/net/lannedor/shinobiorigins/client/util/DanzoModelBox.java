package net.lannedor.shinobiorigins.client.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

/**
 * A box drawn with its own texture (loc), full-bright; afterwards the entity's light and the
 * previous texture (prevLoc) are restored for the boxes drawn after it.
 */
public class DanzoModelBox extends ModelBox {
    private int entityRenderBrightness;
    private ResourceLocation loc;
    private ResourceLocation prevLoc;

    public DanzoModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        super(renderer, texU, texV, x, y, z, dx, dy, dz, delta, mirror);
    }

    public void setEntityRenderBrightness(int brightness) {
        this.entityRenderBrightness = brightness;
    }

    public void setLoc(ResourceLocation loc) {
        this.loc = loc;
    }

    public void setPrevLoc(ResourceLocation prevLoc) {
        this.prevLoc = prevLoc;
    }

    @Override
    public void func_178780_a(BufferBuilder buffer, float scale) {
        if (this.loc != null) Minecraft.func_71410_x().func_110434_K().func_110577_a(this.loc);
        GlStateManager.func_179140_f();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
        super.func_178780_a(buffer, scale);
        // Packed light: low 16 bits block light, high bits sky light.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (this.entityRenderBrightness % 65536), (float) (this.entityRenderBrightness / 65536));
        GlStateManager.func_179145_e();
        if (this.prevLoc != null) Minecraft.func_71410_x().func_110434_K().func_110577_a(this.prevLoc);
    }
}
