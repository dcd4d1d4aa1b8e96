/*
 * Holds the eye abilities as static fields that registerJutsu fills at init. Mangekyo's jutsu
 * getters read these fields each time they are called. A second call to registerJutsu replaces
 * every field with new instances.
 */
package net.lannedor.shinobiorigins.common.registry;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.lannedor.shinobiorigins.common.ability.dojutsu.BaseDojutsuAbility;
import net.lannedor.shinobiorigins.common.ability.dojutsu.mangkeyo.madara.TemporalShield;

/**
 * The eye abilities; null until registerJutsu runs at init.
 */
public class AbilityRegistry {
    /**
     * Every Mangekyo type returns this as its second jutsu.
     */
    public static BaseDojutsuAbility SUSANOO;
    public static BaseDojutsuAbility AMATERASU;
    public static BaseDojutsuAbility TSUKUYOMI;
    public static BaseDojutsuAbility KAGUTSUCHI;
    public static BaseDojutsuAbility KAMUI;
    public static BaseDojutsuAbility TEMPORAL_SHIELD;

    public static void registerJutsu(FMLInitializationEvent event) {
        SUSANOO = new BaseDojutsuAbility("susanoo", "Susanoo - a chakra giant guards its user");
        AMATERASU = new BaseDojutsuAbility("amaterasu", "Amaterasu - black flames that burn what is seen");
        TSUKUYOMI = new BaseDojutsuAbility("tsukuyomi", "Tsukuyomi - traps the target in an illusion");
        KAGUTSUCHI = new BaseDojutsuAbility("kagutsuchi", "Kagutsuchi - shapes the black flames");
        KAMUI = new BaseDojutsuAbility("kamui", "Kamui - sends things to another dimension");
        // The temporal shield uses its own TemporalShield class instead of the general ability
        // built from an id and a description.
        TEMPORAL_SHIELD = new TemporalShield();
    }
}
