// Stand-in for Minecraft 1.12.2 EntityPlayerMP: a server player with its server and advancements.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public EntityPlayerMP(MinecraftServer server, World world, String name) { super(world, name); field_71133_b = server; }
    public PlayerAdvancements func_192039_O() { return advancements; }
    // host clone hook: PlayerEvent.Clone, wasDeath = !keepEverything
    public void func_193104_a(EntityPlayerMP old, boolean keepEverything) {
        func_145769_d(old.func_145782_y()); // the game's respawn keeps the entity id
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
    }
}
