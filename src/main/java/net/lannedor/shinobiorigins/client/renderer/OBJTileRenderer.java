package net.lannedor.shinobiorigins.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.client.obj.OBJModel;
import net.lannedor.shinobiorigins.common.data.Color;

/**
 * Draws an item as an OBJ model: its texture, its colour, full-bright when it glows, then a glint
 * pass in the glint colour when the model has glint.
 */
public class OBJTileRenderer extends TileEntityItemStackRenderer {
    private static final int GL_TRIANGLES = 4;
    protected final OBJModel model;

    public OBJTileRenderer(OBJModel model) {
        this.model = model;
    }

    /** Model at assets/shinobiorigins/models/obj/<name>.obj, texture at textures/item/<name>.png. */
    public OBJTileRenderer(String name) {
        this(new OBJModel(new ResourceLocation("shinobiorigins", "models/obj/" + name + ".obj"), new ResourceLocation("shinobiorigins", "textures/item/" + name + ".png")));
    }

    /**
     * The enchantment glint's purple; a new Color each call, so callers may change it.
     */
    public static Color getDefaultGlintColor() {
        return new Color(0.5F, 0.25F, 0.8F);
    }

    public OBJModel getModel() {
        return model;
    }

    protected Color getGlintColor(ItemStack stack) {
        return getDefaultGlintColor();
    }

    @Override
    public void func_179022_a(ItemStack stack) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(model.getTexture(stack));
        Color color = model.getColorFromStack(stack);
        GlStateManager.func_179094_E();
        if (model.isGlowing()) {
            GlStateManager.func_179140_f();
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
        }
        GlStateManager.func_179131_c(color.r, color.g, color.b, 1.0F);
        drawMesh();
        if (model.hasGlint()) {
            // The glint pass blends over the model in the glint colour.
            Color glint = getGlintColor(stack);
            GlStateManager.func_179147_l();
            GlStateManager.func_179131_c(glint.r, glint.g, glint.b, 1.0F);
            drawMesh();
            GlStateManager.func_179084_k();
        }
        if (model.isGlowing()) GlStateManager.func_179145_e();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    /** The model's baked faces as triangles in POSITION_TEX. */
    private void drawMesh() {
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(GL_TRIANGLES, DefaultVertexFormats.field_181707_g);
        for (int[] face : model.getMeshData()) buffer.func_178981_a(face);
        Tessellator.func_178181_a().func_78381_a();
    }
}
