// Stand-in for the utils library mod ConfigEvent: Register collects the configs to load.
package net.lannedor.shinobioriginsutils.common.event;

import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigEvent extends Event {
    public static class Register extends ConfigEvent {
        public void add(String key, IConfig config) {
            ConfigHandler.getConfigs().put(key, config);
        }
    }
}
