// Stand-in for Minecraft 1.12.2 PositionedSoundRecord: a sound event.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    public final SoundEvent event;

    public PositionedSoundRecord(SoundEvent event, float pitch) {
        this.event = event;
    }

    /** getMasterRecord: a UI sound. */
    public static PositionedSoundRecord func_184371_a(SoundEvent event, float pitch) {
        return new PositionedSoundRecord(event, pitch);
    }
}
