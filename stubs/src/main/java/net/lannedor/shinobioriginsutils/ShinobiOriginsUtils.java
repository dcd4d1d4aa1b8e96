// Stand-in for the utils library mod ShinobiOriginsUtils: the @Mod that collects and loads configs.
package net.lannedor.shinobioriginsutils;

import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.event.ConfigEvent;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(modid = "shinobioriginsutils", name = "ShinobiOriginsUtils", version = "1.8.0.BETA")
public class ShinobiOriginsUtils {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ConfigHandler.getConfigs().clear();
        MinecraftForge.EVENT_BUS.post(new ConfigEvent.Register());
        for (IConfig config : ConfigHandler.getConfigs().values()) config.loadFromFile();
    }
}
