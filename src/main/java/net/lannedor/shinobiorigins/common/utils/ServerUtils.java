package net.lannedor.shinobiorigins.common.utils;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ServerUtils {

    /**
     * True only while a dedicated (not integrated) server runs.
     */
    public static boolean isDedicatedServer() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server != null && server.func_71262_S();
    }
}
