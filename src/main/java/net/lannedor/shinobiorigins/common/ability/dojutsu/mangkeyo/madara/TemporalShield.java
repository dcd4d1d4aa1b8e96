/*
 * Defines the temporal shield eye jutsu: its name, its tooltip text, and the key that names the
 * timer marking it as active.
 */
package net.lannedor.shinobiorigins.common.ability.dojutsu.mangkeyo.madara;

import net.lannedor.shinobiorigins.common.ability.dojutsu.BaseDojutsuAbility;

/**
 * While the entity's timer under TS_ACTIVE runs, BaseSharingan.getDodgeChance gives 1.
 */
public class TemporalShield extends BaseDojutsuAbility {
    public static final String TS_ACTIVE = "TemporalShieldActive";

    public TemporalShield() {
        super("temporal_shield", "Temporal Shield - dodges every attack while active");
    }
}
