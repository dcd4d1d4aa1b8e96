// Stand-in for the host mod PlayerTracker: a player's battle XP, kept in its entity data.
package net.narutomod;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerTracker {
    public static double getBattleXp(EntityPlayer player) {
        return player.getEntityData().func_74769_h("ninjaxp");
    }

    // Never below 0.
    public static void addBattleXp(EntityPlayer player, double xp) {
        player.getEntityData().func_74780_a("ninjaxp", Math.max(0, getBattleXp(player) + xp));
    }
}
