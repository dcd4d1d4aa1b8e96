package net.lannedor.shinobiorigins.common.data;

/**
 * Counts ticks down to 0; active while ticks remain.
 */
public class Timer {
    private int ticks;

    public Timer(int ticks) {
        this.ticks = ticks;
    }

    public boolean getActive() {
        return ticks > 0;
    }

    public void tick() {
        if (ticks > 0) {
            ticks--;
        }
    }
}
