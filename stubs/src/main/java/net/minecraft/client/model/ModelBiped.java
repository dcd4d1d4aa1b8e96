// Stand-in for Minecraft 1.12.2 ModelBiped: the humanoid model's parts, arm poses and sneak flag.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c = part(0, 0);
    public ModelRenderer field_78115_e = part(0, 0);
    public ModelRenderer field_178723_h = part(-5, 2);
    public ModelRenderer field_178724_i = part(5, 2);
    public ModelBiped.ArmPose field_187075_l = ArmPose.EMPTY;
    public ModelBiped.ArmPose field_187076_m = ArmPose.EMPTY;
    public boolean field_78117_n;

    private ModelRenderer part(float x, float y) {
        ModelRenderer r = new ModelRenderer(this);
        r.func_78793_a(x, y, 0);
        return r;
    }

    /** render: sets the angles, then renders head, body and arms. */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer r : new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i}) r.func_78785_a(scale);
    }

    /** setRotationAngles: only the head follows yaw and pitch (degrees to radians). */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
    }

    public enum ArmPose {
        EMPTY
    }
}
