/*
 * Fetches an entity's dojutsu capability and narrows it to the DojutsuContainer type that slot
 * sync and the active-eye lookup work with.
 */
package net.lannedor.shinobiorigins.common.utils;

import net.minecraft.entity.EntityLivingBase;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuCapabilities;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.capability.dojutsu.IDojutsuItemHandler;

public class CapabilityUtils {

    /**
     * The entity's dojutsu slots, or null when it has none (or the capability is not registered).
     */
    public static DojutsuContainer getDojutsuCapability(EntityLivingBase entity) {
        if (entity == null || DojutsuCapabilities.CAPABILITY_DOJUTSU == null
                || !entity.hasCapability(DojutsuCapabilities.CAPABILITY_DOJUTSU, null)) {
            return null;
        }
        IDojutsuItemHandler handler = entity.getCapability(DojutsuCapabilities.CAPABILITY_DOJUTSU, null);
        // A handler of some other IDojutsuItemHandler type also gives null, so callers cannot tell
        // it apart from having no capability.
        return handler instanceof DojutsuContainer ? (DojutsuContainer) handler : null;
    }
}
