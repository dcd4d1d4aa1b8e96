// Stand-in for the host mod PlayerRender: whether an entity runs with its arms back.
package net.narutomod;

import net.minecraft.entity.Entity;

public class PlayerRender {
    // A run sets the entity data flag "NarutoRun".
    public static boolean shouldNarutoRun(Entity entity) {
        return entity.getEntityData().func_74767_n("NarutoRun");
    }
}
