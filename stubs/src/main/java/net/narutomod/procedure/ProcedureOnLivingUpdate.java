// Stand-in for the host mod ProcedureOnLivingUpdate: makes an entity glow for some ticks.
package net.narutomod.procedure;

import net.minecraft.entity.Entity;

public class ProcedureOnLivingUpdate {
    // Records the ticks in the entity data under "GlowingTicks".
    public static void setGlowingFor(Entity entity, int ticks) {
        entity.getEntityData().func_74768_a("GlowingTicks", ticks);
    }
}
