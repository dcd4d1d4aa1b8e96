// Stand-in for Minecraft 1.12.2 client I18n: formats keys from the en_us.lang files on the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();

    /** format: the value of the first namespace ("minecraft", then each loaded mod) that has the key, else the key. */
    public static String func_135052_a(String key, Object... args) {
        List<String> spaces = new ArrayList<>();
        spaces.add("minecraft");
        spaces.addAll(Loader.instance().getModIds());
        String value = key;
        for (String ns : spaces) {
            String v = lang(ns).get(key);
            if (v != null) {
                value = v;
                break;
            }
        }
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized Map<String, String> lang(String ns) {
        Map<String, String> map = LANGS.get(ns);
        if (map != null) return map;
        map = new HashMap<>();
        try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.lang")) {
            if (in != null) {
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = r.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) map.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            // unreadable: no keys
        }
        LANGS.put(ns, map);
        return map;
    }
}
