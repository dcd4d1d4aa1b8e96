// Stand-in for Minecraft 1.12.2 AdvancementManager: the server's advancements; a run adds them with add().
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();
    public Advancement add(ResourceLocation id, String... criteria) {
        Advancement a = new Advancement(id, criteria);
        advancements.put(id, a);
        return a;
    }
    public Advancement func_192778_a(ResourceLocation id) { return advancements.get(id); }
}
