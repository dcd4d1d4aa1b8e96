// Stand-in for Forge 1.12.2 CapabilityManager: registers capabilities and fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;
    private final Map<String, Capability<?>> caps = new HashMap<>();
    private final List<Field> fields = new ArrayList<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName();
        if (caps.containsKey(name)) throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
        caps.put(name, new Capability<T>());
        for (Field f : fields) inject(f);
    }

    /** Loader: remembers a static @CapabilityInject field and fills it if its capability exists. */
    public void addInjectField(Field f) {
        fields.add(f);
        inject(f);
    }

    /** Loader: forgets capabilities and fields before a new load. */
    public void clear() {
        caps.clear();
        fields.clear();
    }

    private void inject(Field f) {
        Capability<?> cap = caps.get(f.getAnnotation(CapabilityInject.class).value().getName());
        if (cap == null) return;
        try {
            f.setAccessible(true);
            f.set(null, cap);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot inject capability into " + f, e);
        }
    }
}
