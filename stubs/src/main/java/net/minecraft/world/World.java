// Stand-in for Minecraft 1.12.2 World: side flag, random and the loaded entities.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }
    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    /** Loaded entities of the class whose position lies in the box and that pass the filter (raw, so a raw null keeps List<T>). */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : field_72996_f)
            if (clazz.isInstance(e) && box.contains(e.field_70165_t, e.field_70163_u, e.field_70161_v) && (filter == null || filter.apply(e))) out.add((T) e);
        return out;
    }
    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
        return null;
    }
    public EntityPlayer func_152378_a(UUID id) {
        for (Entity e : field_72996_f) if (e instanceof EntityPlayer && e.func_110124_au().equals(id)) return (EntityPlayer) e;
        return null;
    }
}
