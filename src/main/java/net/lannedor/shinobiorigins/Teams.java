/*
 * Tracks teams in one static map keyed by each team's UUID and shared by every caller. Membership
 * is not indexed: inTeam and getTeam(Entity) scan every team and ask isMember, so the cost of a
 * lookup grows with the number of teams.
 */
package net.lannedor.shinobiorigins;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.lannedor.shinobiorigins.common.data.Team;

public class Teams {

    public static HashMap<UUID, Team> teams = new HashMap<>();



    public static void createTeam(Entity leader) {
        // An entity that is already in any team cannot lead a new one, and the call then silently
        // does nothing.
        if (inTeam(leader)) {
            return;
        }
        Team team = new Team(leader);
        teams.put(team.getUUID(), team);
    }

    public static void disbandTeam(Team team) {
        disbandTeam(team.getUUID());
    }

    public static void disbandTeam(UUID teamID) {
        if (!teams.containsKey(teamID)) {
            return;
        }
        teams.remove(teamID);
    }

    public static Team getTeam(UUID teamID) {
        return teams.get(teamID);
    }

    public static Team getTeam(Entity user) {
        UUID ID = user.func_110124_au();
        // Returns null when the entity is in no team. The check scans all teams once, and the loop
        // below scans again to find which team holds the member.
        if (!inTeam(ID)) {
            return null;
        }
        for (UUID teamID : teams.keySet()) {
            Team team = teams.get(teamID);
            if (team.isMember(ID)) {
                return team;
            }
        }
        return null;
    }


    public static boolean inTeam(Entity entity) {
        return inTeam(entity.func_110124_au());
    }
    public static boolean inTeam(UUID ID) {
        for (UUID teamID : teams.keySet()) {
            Team team = teams.get(teamID);
            if (team.isMember(ID)) {
                return true;
            }
        }
        return false;
    }
}
