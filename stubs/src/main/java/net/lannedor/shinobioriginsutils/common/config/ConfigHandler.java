// Stand-in for the utils library mod ConfigHandler: the registered configs by key.
package net.lannedor.shinobioriginsutils.common.config;

import java.util.LinkedHashMap;
import java.util.Map;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;

public class ConfigHandler {
    private static final Map<String, IConfig> CONFIGS = new LinkedHashMap<>();

    public static IConfig getConfig(String key) { return CONFIGS.get(key); }
    public static Map<String, IConfig> getConfigs() { return CONFIGS; }
}
