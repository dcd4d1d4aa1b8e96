// Stand-in for Minecraft 1.12.2 SoundEvents: the vanilla sounds the code names.
package net.minecraft.init;

import net.minecraft.util.*;

public class SoundEvents {
    public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
    public static final SoundEvent field_194228_if = new SoundEvent(new ResourceLocation("ui.toast.challenge_complete"));
    public static final SoundEvent field_187719_p = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
