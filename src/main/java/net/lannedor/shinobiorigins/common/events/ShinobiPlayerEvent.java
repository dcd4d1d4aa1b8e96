/*
 * Forge living-entity event family for this mod; NinXPLostOnDeath carries an entity's ninja XP,
 * fixed at construction, and an XP threshold that handlers can read and replace.
 */
package net.lannedor.shinobiorigins.common.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class ShinobiPlayerEvent extends LivingEvent {

    public ShinobiPlayerEvent(EntityLivingBase entity) {
        super(entity);
    }

    /**
     * Marked cancelable, so handlers may cancel it on the Forge event bus, and setXpThreshold lets
     * them replace the value later returned by getXPThreshold.
     */
    @Cancelable
    public static class NinXPLostOnDeath extends ShinobiPlayerEvent {

        private double xpThreshold;
        private final double plrXP;

        public NinXPLostOnDeath(EntityLivingBase entity, double plrXP, double xpThreshold) {
            super(entity);
            this.plrXP = plrXP;
            this.xpThreshold = xpThreshold;
        }

        public double getXPThreshold() {
            return this.xpThreshold;
        }

        public void setXpThreshold(double xpThreshold) {
            this.xpThreshold = xpThreshold;
        }

        public double getPlayerNinjaXP() {
            return this.plrXP;
        }
    }
}
