// Stand-in for Minecraft 1.12.2 PotionEffect: a potion with duration and amplifier on an entity.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) { this.potion = potion; this.duration = duration; this.amplifier = amplifier; }
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) { this(potion, duration, amplifier); }
    public Potion func_188419_a() { return potion; }
    public int func_76458_c() { return amplifier; }
    /**
     * Only counts down in this stub; the game also applies the effect to the entity on its due
     * ticks.
     */
    public boolean func_76455_a(net.minecraft.entity.EntityLivingBase entity) { return --duration > 0; }
    public String toString() { return potion + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
