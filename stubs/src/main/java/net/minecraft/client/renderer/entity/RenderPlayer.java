// Stand-in for Minecraft 1.12.2 RenderPlayer: renders a player's model, then its layers (the head item's armour model first) with the model's matrix still pushed.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends Render<AbstractClientPlayer> {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");
    private final ModelPlayer model;
    private final List<LayerRenderer<AbstractClientPlayer>> layers = new ArrayList<>();

    /**
     * Unlike the game, no layers are added here (no armour, held item, cape or elytra layers);
     * only func_177094_a adds them.
     */
    public RenderPlayer(RenderManager renderManager, boolean useSmallArms) {
        super(renderManager);
        model = new ModelPlayer(0.0F, useSmallArms);
    }

    public ModelPlayer func_177087_b() {
        return model;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return layers.add((LayerRenderer<AbstractClientPlayer>) (Object) layer);
    }

    /** doRender: skin and model, the head item's armour model (the armour layer), the added layers. */
    @Override
    public void func_76986_a(AbstractClientPlayer player, double x, double y, double z, float entityYaw, float partialTicks) {
        float age = player.field_70173_aa + partialTicks;
        func_110776_a(SKIN);
        // Limb swing, yaw and pitch are always zero here, and no matrix transform precedes the
        // model.
        model.func_78088_a(player, 0, 0, age, 0, 0, 0.0625F);
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ModelBiped armour = head.func_190926_b() ? null : head.func_77973_b().getArmorModel(player, head, EntityEquipmentSlot.HEAD, model);
        if (armour != null) armour.func_78088_a(player, 0, 0, age, 0, 0, 0.0625F);
        for (LayerRenderer<AbstractClientPlayer> layer : layers) layer.func_177141_a(player, 0, 0, partialTicks, age, 0, 0, 0.0625F);
    }
}
