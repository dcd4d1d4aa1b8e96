// Stand-in for Forge 1.12.2 Configuration: reads and writes a Forge-style .cfg file of typed properties.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    private static final String TYPES = "SIBD"; // file letters of Property.Type, in order
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        // Load errors propagate here, where Forge's constructor logs them, renames the file with
        // an .errored suffix and loads anew.
        load();
    }

    /**
     * Keeps the comment as given, where Forge appends the range and default to it for numbers and
     * booleans.
     */
    public Property get(String category, String key, int def, String comment) { return get(category, key, Integer.toString(def), comment, Property.Type.INTEGER); }
    public Property get(String category, String key, boolean def, String comment) { return get(category, key, Boolean.toString(def), comment, Property.Type.BOOLEAN); }
    public Property get(String category, String key, String def, String comment) { return get(category, key, def, comment, Property.Type.STRING); }

    // The property, added with the default when missing; reset to the default when not of the type.
    private Property get(String category, String key, String def, String comment, Property.Type type) {
        Map<String, Property> cat = categories.computeIfAbsent(category.toLowerCase(Locale.ENGLISH), k -> new TreeMap<>());
        Property p = cat.get(key);
        if (p == null || p.type != type) {
            cat.put(key, p = new Property(key, p == null ? def : p.value, type));
            changed = true;
        }
        p.defaultValue = def;
        p.comment = comment;
        if (!p.isValid()) p.set(def);
        return p;
    }

    public boolean hasChanged() {
        categories.values().forEach(c -> c.values().forEach(p -> changed |= p.changed));
        return changed;
    }

    /** Reads the file (created empty, with its folders, when missing). */
    public void load() {
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            if (!file.exists() && !file.createNewFile()) return;
            categories.clear();
            Map<String, Property> cat = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                int eq = line.indexOf('=', line.startsWith("\"", 2) ? line.indexOf('"', 3) + 1 : 0);
                // Only single-line key=value properties in top-level categories are read here;
                // Forge also reads lists between < and > and nested categories.
                if (line.endsWith("{"))
                    cat = categories.computeIfAbsent(unquote(line.substring(0, line.length() - 1).trim()).toLowerCase(Locale.ENGLISH), k -> new TreeMap<>());
                else if (line.equals("}")) cat = null;
                else if (cat != null && line.indexOf(':') == 1 && eq > 0 && !line.startsWith("#")) {
                    String name = unquote(line.substring(2, eq).trim());
                    cat.put(name, new Property(name, line.substring(eq + 1), Property.Type.values()[Math.max(TYPES.indexOf(line.charAt(0)), 0)]));
                }
            }
            changed = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
            sb.append(quote(cat.getKey())).append(" {\n");
            for (Property p : cat.getValue().values()) {
                if (p.comment != null && !p.comment.isEmpty())
                    for (String c : p.comment.split("\r?\n")) sb.append("    # ").append(c).append('\n');
                sb.append("    ").append(TYPES.charAt(p.type.ordinal())).append(':').append(quote(p.getName())).append('=').append(p.value).append("\n\n");
                p.changed = false;
            }
            sb.append("}\n\n");
        }
        try {
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private static String quote(String s) { return s.matches("[A-Za-z0-9._-]+") ? s : '"' + s + '"'; }
    private static String unquote(String s) { return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s; }
}
