/*
 * Ninja mob that adds a level and XP to the parent mob, keeps both in the entity's saved NBT, and
 * drops no loot. The world-only constructor starts at level 1 with 7000 chakra; the other copies
 * its level argument into ninjaLvl and leaves XP at 0.
 */
package net.lannedor.shinobiorigins.common.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.narutomod.entity.EntityNinjaMob;

public class ShinobiOriginsNinjaMob extends EntityNinjaMob.Base {

    public static String NINJA_LVL = "NINJA_LVL";
    public static String NINJA_XP = "NINJA_XP";

    public int ninjaLvl = 0;
    public int ninjaXP = 0;

    public ShinobiOriginsNinjaMob(World worldIn) {
        super(worldIn, 1, 7000D);
        this.ninjaLvl                               = 1;
        this.ninjaXP                                = 0;
    }

    public ShinobiOriginsNinjaMob(World worldIn, int lvl, double chakraAmount) {
        super(worldIn, lvl, chakraAmount);
        this.ninjaLvl                               = lvl;
    }

    // Drops no loot.
    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {

    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        compound.func_74768_a(NINJA_LVL, ninjaLvl);
        compound.func_74768_a(NINJA_XP, ninjaXP);

    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        // A missing integer key reads as 0, so data saved without these keys loads as level 0 with
        // 0 XP.
        ninjaLvl                        = compound.func_74762_e(NINJA_LVL);
        ninjaXP                         = compound.func_74762_e(NINJA_XP);

    }
}
