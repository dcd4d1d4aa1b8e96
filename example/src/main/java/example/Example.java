package example;

import java.io.File;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Does the host's part: loads the mod in ./run as a dedicated server (or as a client with the
 * argument "client"), starts the server and prints what loaded.
 */
public class Example {

    public static void main(String[] args) {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        File gameDir = new File("run");
        Loader.load(gameDir, side);
        MinecraftServer server = Loader.startServer();

        System.out.println("Side: " + side);
        System.out.println("Mods: " + Loader.instance().getModIds());
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            if (item.getRegistryName().func_110624_b().equals("shinobiorigins")) {
                System.out.println("Item: " + item.getRegistryName());
            }
        }
        File[] configs = new File(gameDir, "config/shinobiorigins").listFiles();
        if (configs != null) {
            Arrays.sort(configs);
            for (File config : configs) {
                System.out.println("Config: " + config.getPath() + " (" + config.length() + " bytes)");
            }
        }
        System.out.println("Commands: " + server.func_71187_D().func_71555_a().keySet());
    }
}
