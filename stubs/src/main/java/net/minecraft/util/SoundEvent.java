// Stand-in for Minecraft 1.12.2 SoundEvent: a named sound.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation soundName;
    public SoundEvent(ResourceLocation soundName) { this.soundName = soundName; }
    public String toString() { return soundName.toString(); }
}
