// Stand-in for Minecraft 1.12.2 ResourceLocation: a "namespace:path" name, lower-cased like the game.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;

    public ResourceLocation(String name) {
        this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
    }
    public ResourceLocation(String namespace, String path) {
        this.namespace = (namespace.isEmpty() ? "minecraft" : namespace).toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }
    public String func_110624_b() { return namespace; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
    /**
     * Compares the whole text, which can order differently from the game's namespace-then-path
     * compare, as a:x against a.b:y.
     */
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
