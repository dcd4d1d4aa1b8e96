// Stand-in for Minecraft 1.12.2 EntityList: registry names of entity classes (minecraft:zombie built in).
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;

/**
 * Only zombie and classes given to register have keys here.
 */
public class EntityList {
    private static final Map<Class<? extends Entity>, ResourceLocation> KEYS = new HashMap<>();
    static { register(new ResourceLocation("minecraft", "zombie"), EntityZombie.class); }

    public static void register(ResourceLocation name, Class<? extends Entity> clazz) { KEYS.put(clazz, name); }
    public static ResourceLocation func_191301_a(Entity entity) { return KEYS.get(entity.getClass()); }
}
