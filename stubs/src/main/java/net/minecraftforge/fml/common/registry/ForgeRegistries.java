// Stand-in for Forge 1.12.2 ForgeRegistries: the item registry, keyed by registry name.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import java.util.function.Function;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * A plain map from registry name to value, kept in registration order; unlike Forge's registries,
 * it gives no numeric ids and is never locked against late registration.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new Simple<>(Item::getRegistryName);

    static class Simple<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> map = new LinkedHashMap<>();
        private final Function<V, ResourceLocation> name;

        Simple(Function<V, ResourceLocation> name) { this.name = name; }

        public void register(V value) {
            ResourceLocation key = name.apply(value);
            if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
            V old = map.get(key);
            if (old != null && old != value) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
            map.put(key, value);
        }

        @SafeVarargs
        public final void registerAll(V... values) { for (V v : values) register(v); }
        public V getValue(ResourceLocation key) { return map.get(key); }
        public boolean containsKey(ResourceLocation key) { return map.containsKey(key); }
        public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(map.values()); }
        public void clear() { map.clear(); }
    }
}
