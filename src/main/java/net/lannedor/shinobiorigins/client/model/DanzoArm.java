/*
 * Renders a right-arm model with five small eye faces whose textures follow the items in a dojutsu
 * capability. The constructor builds the arm box and the eyes, three of them on rotated child
 * parts, and keeps them in order in the eyes list. On each render the entity's capability is read
 * and the arm is posed from the biped angles. Eye i in the list then gets the texture for the item
 * in capability slot i + 1, plus the unslotted arm texture, before the arm is drawn.
 */
package net.lannedor.shinobiorigins.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.narutomod.PlayerRender;
import net.lannedor.shinobiorigins.client.util.DanzoModelBox;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;

public class DanzoArm extends ModelBiped {

	private final ModelRenderer RightArm;
	private final ModelRenderer Eye_5_r1;
	private final ModelRenderer Eye_2_r1;
	private final ModelRenderer Eye_4_r1;

	private final DanzoModelBox eye_1;
	private final DanzoModelBox eye_2;
	private final DanzoModelBox eye_3;
	private final DanzoModelBox eye_4;
	private final DanzoModelBox eye_5;
	
	private final List<DanzoModelBox> eyes;
	
	private ModelBase mainModel;
	public DanzoArm()
	{
		// The texture sheet is 64 by 64; the arm uses UV (24, 16) and every eye UV (32, 32).
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.eyes = new ArrayList<>();
		
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);

		
		
		// Eye boxes have zero width and sit at x -3.025, 0.025 beyond the arm's outer face at -3,
		// at heights 4.5 and 7.5.
		this.eye_1 = new DanzoModelBox(RightArm, 32, 32, -3.025F, 4.5F, -1.0F, 0, 2, 2, 0.0F, false);
		this.eye_2 = new DanzoModelBox(RightArm, 32, 32, -3.025F, 7.5F, -1.0F, 0, 2, 2, 0.0F, false);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 24, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
		RightArm.field_78804_l.add(this.eye_1);
		RightArm.field_78804_l.add(this.eye_2);

		Eye_5_r1 = new ModelRenderer(this);
		Eye_5_r1.func_78793_a(-2.0F, 10.025F, 0.0F);
		RightArm.func_78792_a(Eye_5_r1);
		// -1.5708 is about -π/2 (-90°), turning a zero-width box into a face that lies 0.025 below
		// the arm's bottom at y 10.
		setRotationAngle(Eye_5_r1, 0.0F, 0.0F, -1.5708F);
		this.eye_3 = new DanzoModelBox(Eye_5_r1, 32, 32, 0.0F, 0.0F, -1.0F, 0, 2, 2, 0.0F, false);
		Eye_5_r1.field_78804_l.add(this.eye_3);

		Eye_2_r1 = new ModelRenderer(this);
		Eye_2_r1.func_78793_a(-2.0F, 7.0F, -2.025F);
		RightArm.func_78792_a(Eye_2_r1);
		// The two y rotations of ±π/2 put eye_4 on the face at z -2.025 and eye_5 on the face at z
		// 2.025, each 0.025 outside the arm.
		setRotationAngle(Eye_2_r1, 0.0F, -1.5708F, 0.0F);
		this.eye_4 = new DanzoModelBox(Eye_2_r1, 32, 32, 0.0F, -1.0F, -2.0F, 0, 2, 2, 0.0F, false);
		Eye_2_r1.field_78804_l.add(this.eye_4);

		Eye_4_r1 = new ModelRenderer(this);
		Eye_4_r1.func_78793_a(-2.0F, 7.0F, 2.025F);
		RightArm.func_78792_a(Eye_4_r1);
		setRotationAngle(Eye_4_r1, 0.0F, 1.5708F, 0.0F);
		this.eye_5 = new DanzoModelBox(Eye_4_r1, 32, 32, 0.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F, false);
		Eye_4_r1.field_78804_l.add(this.eye_5);

		// List order decides which slot each eye shows: eye_1 reads slot 1 and eye_5 reads slot 5.
		this.eyes.add(this.eye_1);
		this.eyes.add(this.eye_2);
		this.eyes.add(this.eye_3);
		this.eyes.add(this.eye_4);
		this.eyes.add(this.eye_5);
	}

	public void setPlayerModel(ModelBase model)
	{
		this.mainModel = model;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		DojutsuContainer container = CapabilityUtils.getDojutsuCapability((EntityLivingBase) entity);
		// Without the capability nothing is drawn, not even the bare arm.
		if(container == null) return;
		
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if(this.mainModel != null && this.mainModel instanceof ModelPlayer)
		{
			ModelPlayer modelPlayer = (ModelPlayer)this.mainModel;
			/*Naruto run arm pose*/
			if(PlayerRender.shouldNarutoRun(entity) && modelPlayer.field_78095_p == 0.0F && modelPlayer.field_187076_m == ArmPose.EMPTY && modelPlayer.field_187075_l == ArmPose.EMPTY)
			{
				// Applied only when the entity does the Naruto run, the player model has
				// field_78095_p at zero and both arm poses are empty. The arm is then raised
				// 1.4835 rad (about 85°) and turned -0.3927 rad (-22.5°).
				this.field_178723_h.field_78795_f = 1.4835F;
				this.field_178723_h.field_78796_g = -0.3927F;
			}
		}

		GlStateManager.func_179094_E();
		// Moves the arm down 0.2 units when func_70093_af is true, inside a pushed matrix that is
		// popped after drawing.
		if(entity.func_70093_af())
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		int entityRenderBrightness = entity.func_70070_b();
		ResourceLocation danzoArm = new ResourceLocation("shinobiorigins", "textures/item/danzo_arm_unslotted.png");

		for(int i = 0; i < eyes.size(); i++)
		{
			int eyeIndex = i + 1;			//Eye slots start at index 1
			DanzoModelBox eye = this.eyes.get(i);
			ItemStack eyeStack = container.getStackInSlot(eyeIndex);
			eye.setEntityRenderBrightness(entityRenderBrightness);
			eye.setLoc(getEyeItemTexture(entity, eyeStack));
			eye.setPrevLoc(danzoArm);
		}
		// Copies the angles of field_178723_h onto RightArm, so the pose from func_78087_a and the
		// run override reach the part that is drawn.
		func_178685_a(this.field_178723_h, this.RightArm);

		this.RightArm.func_78785_a(scale);
		GlStateManager.func_179121_F();
	}

	public static ResourceLocation getEyeItemTexture(Entity entity, ItemStack stack)
	{
		// Empty stacks give the blank texture. Registry names are compared ignoring case, and any
		// item not listed also keeps the blank texture. The mod's own sharingan asks BaseSharingan
		// for a texture that can depend on the entity.
		ResourceLocation location = new ResourceLocation("shinobiorigins", "textures/test/blank.png");
		if(stack.func_190926_b()) return location;

		Item item = stack.func_77973_b();
		ResourceLocation registryName = item.getRegistryName();
		String regName = registryName.toString();

		if(regName.equalsIgnoreCase("narutomod:tenseiganhelmet"))
			location = new ResourceLocation("narutomod:textures/blocks/tenseigan_item.png");
		if(regName.equalsIgnoreCase("narutomod:byakuganhelmet"))
			location = new ResourceLocation("narutomod:textures/blocks/byakugan.png");
		if(regName.equalsIgnoreCase("narutomod:sharinganhelmet"))
			location = new ResourceLocation("narutomod:textures/blocks/sharingan.png");
		if(regName.equalsIgnoreCase("narutomod:rinneganhelmet"))
			location = new ResourceLocation("narutomod:textures/blocks/rinnegan.png");

		if(regName.equalsIgnoreCase("shinobiorigins:sharingan"))
			location = BaseSharingan.getPupilTexture(entity, stack);
		return location;
	}

	/**
	 * Angles are in radians and replace the part's current rotation rather than adding to it.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
