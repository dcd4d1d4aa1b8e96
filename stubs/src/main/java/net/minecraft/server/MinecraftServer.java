// Stand-in for Minecraft 1.12.2 MinecraftServer: a dedicated or integrated server with its world, players, advancements and commands.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer {
    private final boolean dedicated;
    private final World world = new World(false);
    private final PlayerList playerList = new PlayerList(this);
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final ServerCommandManager commandManager = new ServerCommandManager(this);

    public MinecraftServer(boolean dedicated) { this.dedicated = dedicated; }
    public boolean func_71262_S() { return dedicated; }
    public World func_130014_f_() { return world; }
    public PlayerList func_184103_al() { return playerList; }
    public AdvancementManager func_191949_aK() { return advancementManager; }
    public ServerCommandManager func_71187_D() { return commandManager; }
    /** addScheduledTask: runs the task on the server thread, here at once (the stand-in has one thread). */
    public void func_152344_a(Runnable task) { task.run(); }
}
