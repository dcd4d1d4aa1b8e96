// Stand-in for Minecraft 1.12.2 text.translation.I18n: looks keys up in assets/<ns>/lang/en_us.lang on the class path.
package net.minecraft.util.text.translation;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, Map<String, String>> LANGS = new ConcurrentHashMap<>();

    public static String func_74838_a(String key) {
        List<String> spaces = new ArrayList<>(Loader.instance().getModIds());
        spaces.add(0, "minecraft");
        for (String ns : spaces) {
            String v = LANGS.computeIfAbsent(ns, I18n::load).get(key);
            if (v != null) return v;
        }
        return key;
    }
    private static Map<String, String> load(String ns) {
        Map<String, String> m = new HashMap<>();
        // Reads only en_us in this stub, where the game reads the language that is currently
        // selected.
        InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.lang");
        if (in != null) try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int i = line.indexOf('=');
                if (i > 0 && !line.startsWith("#")) m.put(line.substring(0, i), line.substring(i + 1));
            }
        } catch (IOException ignored) {}
        return m;
    }
}
