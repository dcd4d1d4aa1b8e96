// Stand-in for Minecraft 1.12.2 MobEffects: the vanilla potions the code names.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = Potion.func_188412_a(1); // speed
}
