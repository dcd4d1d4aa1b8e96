package net.lannedor.shinobiorigins.common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.lannedor.shinobiorigins.common.data.EntityTimer;

public class EntityTimerUtils {
    private static final Map<UUID, EntityTimer> TIMERS = new HashMap<>();

    public static EntityTimer getOrRegister(EntityLivingBase entity) {
        return TIMERS.computeIfAbsent(entity.func_110124_au(), id -> new EntityTimer());
    }

    /**
     * Counts a registered entity's timers down by one on each of its server-side living updates: a
     * client copy shares the UUID and would count them down twice.
     */
    public static class EntityTimerHooks {
        @SubscribeEvent
        public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
            if (event.getEntityLiving().field_70170_p.field_72995_K) {
                return;
            }
            EntityTimer timer = TIMERS.get(event.getEntityLiving().func_110124_au());
            if (timer != null) {
                timer.tick();
            }
        }
    }
}
