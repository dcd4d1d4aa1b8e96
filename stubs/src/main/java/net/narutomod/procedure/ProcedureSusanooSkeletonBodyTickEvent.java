// Stand-in for the host mod ProcedureSusanooSkeletonBodyTickEvent: one tick of a Susanoo skeleton.
package net.narutomod.procedure;

import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

public class ProcedureSusanooSkeletonBodyTickEvent {
    // Counts the ticks in the entity's data under "SusanooTicks".
    public static void executeProcedure(Map<String, Object> dependencies) {
        NBTTagCompound data = ((Entity) dependencies.get("entity")).getEntityData();
        data.func_74768_a("SusanooTicks", data.func_74762_e("SusanooTicks") + 1);
    }
}
