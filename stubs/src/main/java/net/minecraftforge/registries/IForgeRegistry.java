// Stand-in for Forge 1.12.2 IForgeRegistry: a registry of named game objects.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(V value);
    @SuppressWarnings("unchecked")
    void registerAll(V... values);
    V getValue(ResourceLocation key); // null when unknown
    boolean containsKey(ResourceLocation key);
    Collection<V> getValuesCollection();
    void clear(); // Loader.load
}
