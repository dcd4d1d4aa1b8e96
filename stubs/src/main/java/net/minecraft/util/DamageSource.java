// Stand-in for Minecraft 1.12.2 DamageSource: the kind of damage and who caused it.
package net.minecraft.util;

import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public final String field_76373_n;
    public DamageSource(String damageType) { field_76373_n = damageType; }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public Entity func_76346_g() { return null; }
}
