package net.lannedor.shinobiorigins.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.lannedor.shinobiorigins.client.model.DanzoArm;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;

/**
 * Draws the Danzo arm over a rendered player whose dojutsu slot 0 holds the arm.
 */
public class DanzoArmRender {
    private final DanzoArm arm = new DanzoArm();

    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Post event) {
        EntityPlayer player = event.getEntityPlayer();
        DojutsuContainer container = CapabilityUtils.getDojutsuCapability(player);
        if (container == null || !container.hasDanzoArm(player)) return;
        arm.setPlayerModel(event.getRenderer().getMainModel());
        arm.func_78088_a(player, 0F, 0F, player.field_70173_aa, 0F, 0F, 0.0625F);
    }
}
