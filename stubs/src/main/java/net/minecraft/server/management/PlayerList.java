// Stand-in for Minecraft 1.12.2 PlayerList: the server's players (a run adds its own).
package net.minecraft.server.management;

import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();
    public PlayerList(MinecraftServer server) {}
    public List<EntityPlayerMP> func_181057_v() { return players; }
    public EntityPlayerMP func_177451_a(UUID id) {
        for (EntityPlayerMP p : players) if (p.func_110124_au().equals(id)) return p;
        return null;
    }
}
