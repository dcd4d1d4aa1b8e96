package net.lannedor.shinobiorigins.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;

/**
 * A team with its own random id, a leader and its members (the leader is one of them).
 */
public class Team {
    private final UUID uuid = UUID.randomUUID();
    private final UUID leader;
    private final List<UUID> members = new ArrayList<>();

    public Team(Entity leader) {
        this.leader = leader.func_110124_au();
        this.members.add(this.leader);
    }

    public UUID getUUID() {
        return uuid;
    }

    public boolean isMember(UUID id) {
        return members.contains(id);
    }
}
