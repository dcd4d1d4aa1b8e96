/*
 * Bundles the mesh data loaded from a model location with the render settings used to draw it:
 * texture, a glow flag, an enchantment-glint flag and a tint colour. The constructors chain to the
 * two-argument one, so the mesh is always loaded there, and each of the others sets just one extra
 * setting.
 */
package net.lannedor.shinobiorigins.client.obj;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.common.data.Color;

public class OBJModel {
    private final OBJModelData data;
    private ResourceLocation texture;
    /**
     * Defaults: no glow, glint on, white tint. The colour constructor keeps these glow and glint
     * values, and the glow constructors keep white.
     */
    private boolean glows = false;
    private boolean glint = true;
    private Color color = new Color(1f, 1f, 1f);

    public OBJModel(ResourceLocation model, ResourceLocation texture) {
        this.data = new OBJModelData(model);
        this.texture = texture;
    }

    public OBJModel(ResourceLocation model, ResourceLocation texture, Color color) {
        this(model, texture);
        this.color = color;
    }

    public OBJModel(ResourceLocation model, ResourceLocation texture, boolean glows) {
        this(model, texture);
        this.glows = glows;
    }

    public OBJModel(ResourceLocation model, ResourceLocation texture, boolean glows, boolean glint) {
        this(model, texture, glows);
        this.glint = glint;
    }

    public OBJModelData getData() {
        return data;
    }

    public List<int[]> getMeshData() {
        // Returns the data object's own list, so changes through it show up in the model.
        return data.bakedTriangles;
    }

    /**
     * The stack is ignored, so every stack gets the stored texture; the same holds for
     * getColorFromStack.
     */
    public ResourceLocation getTexture(ItemStack stack) {
        return this.texture;
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public boolean isGlowing() {
        return glows;
    }

    public boolean hasGlint() {
        return glint;
    }

    public Color getColor() {
        return this.color;
    }

    public Color getColorFromStack(ItemStack stack) {
        return this.getColor();
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
