// Stand-in for Minecraft 1.12.2 Potion: a status effect type, by the vanilla ids (1 speed, 2 slowness ... 27 unluck).
package net.minecraft.potion;

import java.util.*;

public class Potion {
    private static final Map<Integer, Potion> REGISTRY = new HashMap<>();
    static {
        String[] names = ("speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea regeneration "
            + "resistance fire_resistance water_breathing invisibility blindness night_vision hunger weakness poison wither "
            + "health_boost absorption saturation glowing levitation luck unluck").split(" ");
        for (int i = 0; i < names.length; i++) REGISTRY.put(i + 1, new Potion(names[i]));
    }
    /**
     * Holds only a name here, with no colour, harmful flag or attribute modifiers as the game's
     * effects have.
     */
    private final String name;
    private Potion(String name) { this.name = name; }
    public static Potion func_188412_a(int id) { return REGISTRY.get(id); }
    public String toString() { return name; }
}
