// Stand-in for Minecraft 1.12.2 Advancement: an id and its named criteria (all required).
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    public final ResourceLocation id;
    public final List<String> criteria;
    public Advancement(ResourceLocation id, String... criteria) { this.id = id; this.criteria = Arrays.asList(criteria); }
    public String toString() { return id.toString(); }
}
