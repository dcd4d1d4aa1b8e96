// Stand-in for Minecraft 1.12.2 PositionedSoundRecord: a sound event with its pitch.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    public final SoundEvent event;
    public final float pitch;

    public PositionedSoundRecord(SoundEvent event, float pitch) {
        this.event = event;
        this.pitch = pitch;
    }

    /** getMasterRecord: a UI sound. */
    public static PositionedSoundRecord func_184371_a(SoundEvent event, float pitch) {
        return new PositionedSoundRecord(event, pitch);
    }
}
