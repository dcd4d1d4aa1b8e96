/*
 * Draws a layered eye texture on a player's or other entity's face in front of the biped head. The
 * constructor builds flat zero-depth boxes: a face plate and, for each eye, a base layer and a
 * pupil layer. Each render call first picks a source stack, either a head-slot armour piece or the
 * selected slot of the player's dojutsu capability. It then reads texture paths and glow flags
 * from that stack's NBT tag, and draws only the parts whose keys are present, each with its own
 * bound texture.
 */
package net.lannedor.shinobiorigins.client.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.client.util.SabersModelBox;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuCapabilities;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobioriginsutils.StaticKeys;
import net.lannedor.shinobioriginsutils.common.utils.NBTUtils;

public class Eyes extends ModelBiped {
    private final ModelRenderer Head;
    private final ModelRenderer Head_Overlay;
    private final ModelRenderer base_rightEye;
    private final ModelRenderer base_leftEye;
    private final ModelRenderer pupil_right;
    private final ModelRenderer pupil_left;
    private final ModelRenderer face_decal_1;
    private final ModelRenderer face_decal_2;

    public Eyes() {
        // Texture sheet size used for UV mapping of every box below: 64 wide by 16 tall.
        this.field_78090_t = 64;
        this.field_78089_u = 16;

        this.Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x8 face plate with zero depth, set at z -4.075, just in front of the head's front
        // plane at -4, so it lies over the face instead of inside it.
        Head.field_78804_l.add(new SabersModelBox(Head, 8, 56, -4.0F, -8.0F, -4.075F, 8, 8, 0, 0.0F, false));
        // Attached as a child of the biped head part so it shares that part's pivot.
        this.field_78116_c.func_78792_a(Head);

        this.Head_Overlay = new ModelRenderer(this);
        Head_Overlay.func_78793_a(0.0F, 0.0F, 0.0F);
        Head_Overlay.field_78804_l.add(new SabersModelBox(Head_Overlay, 8, 56, -4.0F, -8.0F, -4.075F, 8, 8, 0, 0.0F, false));
        this.field_78116_c.func_78792_a(Head_Overlay);

        float x_size_offset = -1.3005f;
        float y_size_offset = -0.8f;
        float z_size_offset = 0f;
        this.base_rightEye = new ModelRenderer(this);
        base_rightEye.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x1 flat eye base at z -4.1, a little in front of the face plate at -4.075, so it
        // draws on top of it; the three extra floats are passed on to SabersModelBox.
        base_rightEye.field_78804_l.add(new SabersModelBox(base_rightEye, 0, 0, -1.93F, -2.87F, -4.1F, 1, 1, 0, 0.0F,
                false, x_size_offset, y_size_offset, z_size_offset));

        float x_size_offset_2 = 1.3005f;
        float y_size_offset_2 = -0.8f;
        float z_size_offset_2 = 0f;
        this.base_leftEye = new ModelRenderer(this);
        base_leftEye.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirrors the right eye: x is +1.93 instead of -1.93, width is -1, the x offset has its
        // sign flipped and an extra true flag is passed.
        base_leftEye.field_78804_l.add(new SabersModelBox(base_leftEye, 0, 0, 1.93F, -2.87F, -4.1F, -1, 1, 0, 0.0F,
                false, x_size_offset_2, y_size_offset_2, z_size_offset_2, true));

        float x_le_size = -0.11f;
        float y_le_size = -0.11f;
        float z_le_size = 0f;
        this.pupil_left = new ModelRenderer(this);
        pupil_left.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pupils sit at z -4.125, in front of the eye bases at -4.1, so they cover them.
        pupil_left.field_78804_l.add(new SabersModelBox(pupil_left, 0, 0, 1.46F, -3.15F, -4.125F, 1, 1, 0, 0.0F,
                false, x_le_size, y_le_size, z_le_size));

        float x_re_size = -0.1f;
        float y_re_size = -0.1f;
        float z_re_size = 0f;
        this.pupil_right = new ModelRenderer(this);
        pupil_right.func_78793_a(0.0F, 0.0F, 0.0F);
        pupil_right.field_78804_l.add(new SabersModelBox(pupil_right, 0, 0, -2.35F, -3.15F, -4.125F, 1, 1, 0, 0.0F,
                false, x_re_size, y_re_size, z_re_size));

        this.face_decal_1 = new ModelRenderer(this);
        face_decal_1.func_78793_a(0.0F, 0.0F, 0.0F);
        face_decal_1.field_78804_l.add(new SabersModelBox(face_decal_1, 8, 56, -4.0F, -8.0F, -4.075F, 8, 8, 0, 0.0F, false));

        this.face_decal_2 = new ModelRenderer(this);
        face_decal_2.func_78793_a(0.0F, 0.0F, 0.0F);
        face_decal_2.field_78804_l.add(new SabersModelBox(face_decal_2, 8, 56, -4.0F, -8.0F, -4.075F, 8, 8, 0, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Updates the biped part angles before anything below copies the head part's pose.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The loop keeps the last non-empty armour stack that is valid in the head slot, or null
        // if none is.
        ItemStack helmet = null;
        for (ItemStack stack : entity.func_184193_aE()) {
            if (!stack.func_190926_b() && stack.func_77973_b().isValidArmor(stack, EntityEquipmentSlot.HEAD, entity)) {
                helmet = stack;
            }
        }
        // For players, a non-empty stack in the selected dojutsu slot replaces any helmet found
        // above; an empty slot keeps the helmet.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            DojutsuContainer container = (DojutsuContainer) player.getCapability(DojutsuCapabilities.CAPABILITY_DOJUTSU, null);

            if (container != null) {
                ItemStack stack = container.getStackInSlot(container.getSelectedSlot());
                if (!stack.func_190926_b()) {
                    helmet = stack;
                }
            }
        }

        // With no source stack there is nothing to draw, so GL state is never touched.
        if (helmet == null) {
            return;
        }

        // Every texture path and glow flag below is read from this one tag.
        NBTTagCompound tag = NBTUtils.getOrCreateNBT(helmet);

        // The matrix push lets the final pop undo the sneak translation; blending is turned on and
        // the alpha test reference becomes 0.01 for the layered draws.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_179092_a(516, 0.01F);

        // Sneaking lowers the overlay by 0.2 model units, because positive y points down in model
        // space.
        if (entity.func_70093_af()) {
            GlStateManager.func_179109_b(0f, 0.2f, 0f);
        }

        // Captured once so the lightmap can be reset to the entity's own light after each glowing
        // part.
        int entityRenderBrightness = entity.func_70070_b();
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        Render<Entity> entityRenderer = renderManager.func_78713_a(entity);
        // Only checked when assertions are enabled; otherwise a null renderer fails at the texture
        // bind.
        assert entityRenderer != null;

        // Used when the tag has no BASE_TEXTURE key.
        String baseTexture = "shinobiorigins:textures/test/face_decal.png";

        if (tag.func_74764_b(StaticKeys.BASE_TEXTURE)) {
            baseTexture = tag.func_74779_i(StaticKeys.BASE_TEXTURE);
        }

        // Head is drawn on its own rather than through the head part, so the next step copies that
        // part's angles and rotation point onto it first; without this the plate would not follow
        // head yaw and pitch.
        entityRenderer.func_110776_a(new ResourceLocation(baseTexture));

        //BASE
        func_178685_a(field_78116_c, Head);
        Head.func_78785_a(scale);

        // Every eye and pupil part follows the same order: bind its texture, copy the head pose,
        // then draw it with or without glow.
        if (tag.func_74764_b(StaticKeys.BASE_EYE_RIGHT)) {
            entityRenderer.func_110776_a(new ResourceLocation(tag.func_74779_i(StaticKeys.BASE_EYE_RIGHT)));
            func_178685_a(field_78116_c, base_rightEye);

            // Glow applies only when the key exists and is true.
            if (tag.func_74764_b(StaticKeys.BASE_EYE_RIGHT_GLOW) && tag.func_74767_n(StaticKeys.BASE_EYE_RIGHT_GLOW)) {
                GlStateManager.func_179140_f();
                // Lighting is turned off and both lightmap coordinates are set to 240, the
                // maximum, so the part draws at full brightness whatever the surroundings.
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
                base_rightEye.func_78785_a(scale);
                // Restores the entity's light from the packed value: the low 16 bits hold one
                // coordinate and the high 16 the other, e.g. 15728880 gives 15728880 % 65536 = 240
                // and 15728880 / 65536 = 240.
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (entityRenderBrightness % 65536), (float) (entityRenderBrightness / 65536));
                GlStateManager.func_179145_e();
            } else {
                base_rightEye.func_78785_a(scale);
            }
        }

        // Same steps as the right eye, using the left-eye keys.
        if (tag.func_74764_b(StaticKeys.BASE_EYE_LEFT)) {
            entityRenderer.func_110776_a(new ResourceLocation(tag.func_74779_i(StaticKeys.BASE_EYE_LEFT)));
            func_178685_a(field_78116_c, base_leftEye);

            if (tag.func_74764_b(StaticKeys.BASE_EYE_LEFT_GLOW) && tag.func_74767_n(StaticKeys.BASE_EYE_LEFT_GLOW)) {
                GlStateManager.func_179140_f();
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
                base_leftEye.func_78785_a(scale);
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (entityRenderBrightness % 65536), (float) (entityRenderBrightness / 65536));
                GlStateManager.func_179145_e();
            } else {
                base_leftEye.func_78785_a(scale);
            }
        }

        //PUPILS
        if (tag.func_74764_b(StaticKeys.PUPIL_RIGHT)) {
            // Pupils are drawn after the eye bases, so where both are present the pupils end up on
            // top.
            entityRenderer.func_110776_a(new ResourceLocation(tag.func_74779_i(StaticKeys.PUPIL_RIGHT)));
            func_178685_a(field_78116_c, pupil_right);

            if (tag.func_74764_b(StaticKeys.PUPIL_RIGHT_GLOW) && tag.func_74767_n(StaticKeys.PUPIL_RIGHT_GLOW)) {
                GlStateManager.func_179140_f();
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
                pupil_right.func_78785_a(scale);
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (entityRenderBrightness % 65536), (float) (entityRenderBrightness / 65536));
                GlStateManager.func_179145_e();
            } else {
                pupil_right.func_78785_a(scale);
            }
        }

        if (tag.func_74764_b(StaticKeys.PUPIL_LEFT)) {
            entityRenderer.func_110776_a(new ResourceLocation(tag.func_74779_i(StaticKeys.PUPIL_LEFT)));
            func_178685_a(field_78116_c, pupil_left);

            if (tag.func_74764_b(StaticKeys.PUPIL_LEFT_GLOW) && tag.func_74767_n(StaticKeys.PUPIL_LEFT_GLOW)) {
                GlStateManager.func_179140_f();
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
                pupil_left.func_78785_a(scale);
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (entityRenderBrightness % 65536), (float) (entityRenderBrightness / 65536));
                GlStateManager.func_179145_e();
            } else {
                pupil_left.func_78785_a(scale);
            }
        }

        // Undoes the setup from the start in reverse: alpha reference back to 0.1, blending off,
        // matrix popped.
        GlStateManager.func_179092_a(516, 0.1F);
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * Sets the part's x, y and z rotation angles directly, in radians.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
