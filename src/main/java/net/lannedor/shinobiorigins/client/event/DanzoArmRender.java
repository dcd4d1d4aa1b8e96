/*
 * Draws an extra arm model over each player the player renderer draws, when that player's dojutsu
 * capability reports the arm in its arm slot. Each frame the render method reads the capability,
 * binds the arm texture, and ties the arm to the renderer's current player model before rendering
 * it, so setPlayerModel has to come before the render call.
 */
package net.lannedor.shinobiorigins.client.event;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.client.model.DanzoArm;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;

/**
 * Draws the Danzo arm over a rendered player whose dojutsu slot 0 holds the arm. A layer of the
 * player renderer, so the arm follows the player's model and pose.
 */
public class DanzoArmRender implements LayerRenderer<AbstractClientPlayer> {
    private static final ResourceLocation ARM_TEXTURE = new ResourceLocation("shinobiorigins", "textures/item/danzo_arm_unslotted.png");
    private final RenderPlayer renderer;
    /**
     * One arm model per layer, shared by every player this renderer draws; its player model is set
     * again before each use.
     */
    private final DanzoArm arm = new DanzoArm();

    public DanzoArmRender(RenderPlayer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        // A player without the capability, or with anything other than the arm in slot 0, gets no
        // arm drawn.
        if (container == null || !container.hasDanzoArm(player)) return;
        renderer.func_110776_a(ARM_TEXTURE);
        arm.setPlayerModel(renderer.func_177087_b());
        arm.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
