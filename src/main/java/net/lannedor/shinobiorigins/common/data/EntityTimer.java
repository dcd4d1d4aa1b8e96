package net.lannedor.shinobiorigins.common.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The named timers of one entity, ticked together by EntityTimerUtils.EntityTimerHooks.
 */
public class EntityTimer {
    private final Map<String, Timer> timers = new HashMap<>();

    public boolean hasTimer(String key) {
        return timers.containsKey(key);
    }

    public Timer getTimer(String key) {
        return timers.get(key);
    }

    /**
     * Replaces any timer already under the key.
     */
    public void addTimer(String key, Timer timer) {
        timers.put(key, timer);
    }

    public void tick() {
        for (Timer timer : timers.values()) {
            timer.tick();
        }
    }
}
