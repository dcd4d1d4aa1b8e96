/*
 * Builds one shared config folder inside the mod configuration directory and registers five config
 * objects, each under its own string key from ConfigKeys. register sets the folder before
 * constructing any config, so all five get the same parent directory.
 */
package net.lannedor.shinobiorigins.common.config;

import java.io.File;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.lannedor.shinobioriginsutils.common.event.ConfigEvent;

public class Config{
    private static File configDir;
    public static File getConfigDir(){
        return configDir;
    }
    public static void setConfigDir(FMLPreInitializationEvent event){
        // Only the first call sets the folder; later calls return early, so a second register or a
        // different event never moves it.
        if(configDir != null){
            return;
        }
        configDir = new File(event.getModConfigurationDirectory(), "shinobiorigins");
    }
    public static void register(FMLPreInitializationEvent fmlPreEvent, ConfigEvent.Register event) {
        setConfigDir(fmlPreEvent);
        event.add(ConfigKeys.MAIN, new ShinobiConfig(ConfigKeys.MAIN, getConfigDir()));
        event.add(ConfigKeys.REROLL, new RerollConfig(ConfigKeys.REROLL, getConfigDir()));
        event.add(ConfigKeys.ENTITYBLACKLIST, new EntityBlacklistConfig(ConfigKeys.ENTITYBLACKLIST, getConfigDir()));
        event.add(ConfigKeys.DROPS, new DropConfig(ConfigKeys.DROPS, getConfigDir()));
        event.add(ConfigKeys.DNABOTTLE, new DNABottleConfig(ConfigKeys.DNABOTTLE, getConfigDir()));
    }

    /**
     * Keys passed both to each config's constructor and to event.add, pairing every stored config
     * with the name it is registered under.
     */
    public static class ConfigKeys{
        public static String MAIN = "shinobiorigins_main";
        public static String REROLL = "shinobiorigins_reroll";
        public static String ENTITYBLACKLIST = "shinobiorigins_entityblacklist";
        public static String DROPS = "shinobiorigins_drops";
        public static String DNABOTTLE = "shinobiorigins_dnabottle";
    }

}
