/*
 * Hireable form of the ninja mob that adds a per-instance learnedJutsu list and a
 * LEARNED_JUTSU_AMT key name. Its NBT overrides only call the parent, so just level and XP are
 * written and read.
 */
package net.lannedor.shinobiorigins.common.entity.hireable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.lannedor.shinobiorigins.common.entity.ShinobiOriginsNinjaMob;
import net.lannedor.shinobioriginsutils.common.jutsu.Jutsu;

public class ShinobiOriginsHireableNinjaMob extends ShinobiOriginsNinjaMob {

    public static String LEARNED_JUTSU_AMT = "LEARNED_JUTSU_AMT";

    public List<Jutsu> learnedJutsu = new ArrayList<>();

    public ShinobiOriginsHireableNinjaMob(World worldIn) {
        // Uses the parent's world-only constructor, so each hireable mob starts at level 1 with
        // 7000 chakra.
        super(worldIn);
    }

    enum Type { WONDER, FOLLOW }

    public static void teachJutsu(EntityLivingBase entityIn, String releaseName, int jutsuIndex) {
        if(!(entityIn instanceof ShinobiOriginsNinjaMob)) return;

    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);


    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);


    }
}
