// Stand-in for Minecraft 1.12.2 EntityPlayerSP: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    /** closeScreen: tells the server twin (as the close-window packet does), resets the container, shows no screen. */
    @Override
    public void func_71053_j() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        EntityPlayerMP twin = server == null ? null : server.func_184103_al().func_177451_a(func_110124_au());
        if (twin != null) twin.func_71053_j();
        field_71070_bA = field_71069_bz;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null) mc.func_147108_a(null);
    }
}
