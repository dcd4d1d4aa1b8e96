// Stand-in for Minecraft 1.12.2 PlayerAdvancements: one player's progress on each advancement.
package net.minecraft.advancements;

import java.util.*;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
    public AdvancementProgress func_192747_a(Advancement adv) { return adv == null ? new AdvancementProgress(null) : progress.computeIfAbsent(adv, AdvancementProgress::new); }
    /**
     * Unlike Minecraft, granting here applies no rewards and announces nothing.
     */
    public boolean func_192750_a(Advancement adv, String criterion) { return func_192747_a(adv).set(criterion, true); }
    public boolean func_192744_b(Advancement adv, String criterion) { return func_192747_a(adv).set(criterion, false); }
}
