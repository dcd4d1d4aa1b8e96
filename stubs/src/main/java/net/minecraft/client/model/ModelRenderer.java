// Stand-in for Minecraft 1.12.2 ModelRenderer: a model part; render calls each cube's draw, then the children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;

    public ModelRenderer(ModelBase model) {
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }

    /** render: skipped when hidden or not shown. */
    public void func_78785_a(float scale) {
        // Unlike the game, the rotation point and angles are not applied here and no display list
        // is compiled.
        if (field_78807_k || !field_78806_j) return;
        for (ModelBox box : field_78804_l) box.func_178780_a(Tessellator.func_178181_a().func_178180_c(), scale);
        if (field_78805_m != null) for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
    }
}
