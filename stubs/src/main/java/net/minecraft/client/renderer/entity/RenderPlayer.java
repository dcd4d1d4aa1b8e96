// Stand-in for Minecraft 1.12.2 RenderPlayer: renders a player's model and head armour model between the Forge Pre/Post events.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends Render<EntityPlayer> {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");
    private final ModelPlayer model = new ModelPlayer(0.0F, false);

    public RenderPlayer(RenderManager renderManager) {
        super(renderManager);
    }

    public ModelPlayer getMainModel() {
        return model;
    }

    /** doRender: Pre (cancel skips), skin and model, the head item's armour model (as the armour layer), Post. */
    @Override
    public void func_76986_a(EntityPlayer player, double x, double y, double z, float entityYaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTicks, x, y, z))) return;
        float age = player.field_70173_aa + partialTicks;
        func_110776_a(SKIN);
        model.func_78088_a(player, 0, 0, age, 0, 0, 0.0625F);
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ModelBiped armour = head.func_190926_b() ? null : head.func_77973_b().getArmorModel(player, head, EntityEquipmentSlot.HEAD, model);
        if (armour != null) armour.func_78088_a(player, 0, 0, age, 0, 0, 0.0625F);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTicks, x, y, z));
    }
}
