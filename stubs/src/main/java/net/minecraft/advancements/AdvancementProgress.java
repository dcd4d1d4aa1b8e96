// Stand-in for Minecraft 1.12.2 AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();
    public AdvancementProgress(Advancement adv) { if (adv != null) for (String c : adv.criteria) criteria.put(c, false); }
    /**
     * Here every criterion is required; Minecraft needs only one criterion from each requirement
     * group.
     */
    public boolean func_192105_a() { return !criteria.isEmpty() && !criteria.containsValue(false); }
    boolean set(String c, boolean done) { return criteria.containsKey(c) && criteria.put(c, done) != done; }
    public Iterable<String> func_192102_e() { return names(true); }
    public Iterable<String> func_192107_d() { return names(false); }
    private List<String> names(boolean done) {
        List<String> l = new ArrayList<>();
        criteria.forEach((k, v) -> { if (v == done) l.add(k); });
        return l;
    }
}
