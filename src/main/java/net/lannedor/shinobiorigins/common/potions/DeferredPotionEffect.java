package net.lannedor.shinobiorigins.common.potions;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * A potion effect kept by id, so it can be declared before potions are registered.
 */
public class DeferredPotionEffect {
    private final int potionId;
    private final int duration;
    private final int amplifier;

    public DeferredPotionEffect(int potionId, int duration, int amplifier) {
        this.potionId = potionId;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * A new effect on every call, so no two entities share one.
     */
    public PotionEffect getPotionEffect() {
        return new PotionEffect(Potion.func_188412_a(potionId), duration, amplifier);
    }
}
