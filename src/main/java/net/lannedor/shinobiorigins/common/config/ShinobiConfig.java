/*
 * Keeps the mod's main settings in a Forge .cfg file under parentDir, all in the general category.
 * The constructor only fills an ordered table of defaults. loadFromFile must run before
 * getConfigProperty returns anything, because it builds each property from that table, reading the
 * file's value or writing the default, and saves the file when it was empty or has changed.
 */
package net.lannedor.shinobiorigins.common.config;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.lannedor.shinobiorigins.ShinobiStaticKeys;
import net.lannedor.shinobioriginsutils.common.config.data.BaseConfig;
import net.lannedor.shinobioriginsutils.common.config.data.ConfigProperty;

/**
 * The main settings, a Forge .cfg with one "general" category. Methods: 1 timer, 2 kills; kill
 * types: 1 mobs, 2 players, 3 either.
 */
public class ShinobiConfig extends BaseConfig {
    /**
     * Insertion order means the keys are visited in the order they were added: the three stages
     * first, then the single settings.
     */
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Map<String, ConfigProperty> properties = new HashMap<>();

    public ShinobiConfig(String key, File parentDir) {
        super(parentDir, "shinobiorigins", ".cfg");
        // The three stages share one shape: a method, a kill type, and a min and max bound.
        stage(ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_CONFIG, ShinobiStaticKeys.AWAKEN_TOMOE_KILL_TYPE_CONFIG, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_MIN_CONFIG, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_MAX_CONFIG);
        stage(ShinobiStaticKeys.EVOLVE_TOMOE_METHOD_CONFIG, ShinobiStaticKeys.EVOLVE_TOMOE_KILL_TYPE_CONFIG, ShinobiStaticKeys.EVOLVE_TOMOE_METHOD_MIN_CONFIG, ShinobiStaticKeys.EVOLVE_TOMOE_METHOD_MAX_CONFIG);
        stage(ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_CONFIG, ShinobiStaticKeys.AWAKEN_MANGEKYO_KILL_TYPE_CONFIG, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_MIN_CONFIG, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_MAX_CONFIG);
        defaults.put(ShinobiStaticKeys.REROLL_WEBHOOK_CONFIG, "");
        defaults.put(ShinobiStaticKeys.REROLL_ADJUSTS_ADVANCEMENTS, false);
        defaults.put(ShinobiStaticKeys.REPLACE_AHZNB_DOJUTSU, false);
        defaults.put(ShinobiStaticKeys.XP_DEATH_PENALTY_CONFIG, false);
        defaults.put(ShinobiStaticKeys.XP_PENALTY_PERCENT_CONFIG, 10);
        defaults.put(ShinobiStaticKeys.XP_PENALTY_THRESHOLD_CONFIG, 100);
    }

    private void stage(String method, String killType, String min, String max) {
        // Each stage defaults to the timer method, either kill type, and bounds of 100 to 300.
        defaults.put(method, 1);
        defaults.put(killType, 3);
        defaults.put(min, 100);
        defaults.put(max, 300);
    }

    @Override
    public void loadFromFile() {
        super.loadFromFile();
        // Measured before Configuration reads the file, so a new or empty file is saved even when
        // no value changed.
        boolean isNew = getMainFile().length() == 0;
        Configuration cfg = new Configuration(getMainFile());
        // Cleared so that a reload rebuilds every property from the current file.
        properties.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            Object def = e.getValue();
            String k = e.getKey();
            // The comment is chosen by key suffix. For example, a key ending in Min gets the
            // bounds text, and a key with none of the listed suffixes gets an empty comment.
            String comment = k.endsWith("Method") ? "1 = timer, 2 = kills" : k.endsWith("KillType") ? "1 = mobs, 2 = players, 3 = either"
                    : k.endsWith("Min") || k.endsWith("Max") ? "Bounds of the rolled requirement (seconds or kills)" : "";
            // The default's type picks the property type: 10 as an Integer makes an int property,
            // false makes a boolean one, and anything else is cast to String.
            Property prop = def instanceof Integer ? cfg.get(Keys.GENERAL_CATEGORY, k, (Integer) def, comment)
                    : def instanceof Boolean ? cfg.get(Keys.GENERAL_CATEGORY, k, (Boolean) def, comment)
                    : cfg.get(Keys.GENERAL_CATEGORY, k, (String) def, comment);
            properties.put(k, new ConfigProperty(prop));
        }
        if (isNew || cfg.hasChanged()) {
            cfg.save();
        }
    }

    // Null for a key this config does not hold, or before the first load.
    public ConfigProperty getConfigProperty(String category, String key) {
        // Any category other than general gives null, even for a known key.
        return Keys.GENERAL_CATEGORY.equals(category) ? properties.get(key) : null;
    }

    // A new file starts empty; loadFromFile writes the defaults into it.
    public String getStringFromJsonBackup() {
        return "";
    }

    public static class Keys {
        public static final String GENERAL_CATEGORY = "general";
    }
}
