// Stand-in for Forge 1.12.2 FMLCommonHandler: side and server of the current load.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public static FMLCommonHandler instance() { return INSTANCE; }
    public Side getSide() { return Loader.instance().side; }
    public MinecraftServer getMinecraftServerInstance() { return Loader.instance().server; }
}
