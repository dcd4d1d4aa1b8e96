// Stand-in for the host mod EntityNinjaMob: a ninja mob made with a level and a chakra pool.
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityNinjaMob {
    public abstract static class Base extends EntityCreature {
        public Base(World world, int level, double chakra) { super(world); }
    }
}
