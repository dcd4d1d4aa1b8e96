package net.lannedor.shinobiorigins;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.procedure.ProcedureUtils;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.ShinobiConfig;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;

/**
 * Test helper: loads the mod through the stand-in Loader as the game does, in a fresh game folder
 * (each test class runs in its own JVM), and makes the players a run needs.
 */
public class Game {
    public static final File dir = newDir();
    public static MinecraftServer server;
    public static World world;

    private static File newDir() {
        try {
            new File("target").mkdirs();
            return Files.createTempDirectory(new File("target").toPath(), "game").toFile();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void load(Side side) {
        Loader.load(dir, side);
        server = Loader.startServer();
        world = server.func_130014_f_();
    }

    public static File config(String name) {
        return new File(dir, "config/shinobiorigins/" + name);
    }

    /** A setting of the main .cfg, changed in place as an edited and reloaded file would. */
    public static Property setting(String key) {
        ShinobiConfig config = (ShinobiConfig) ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
        return config.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, key).getProperty();
    }

    public static EntityPlayerMP player(String name) {
        EntityPlayerMP player = new EntityPlayerMP(server, world, name);
        server.func_184103_al().func_181057_v().add(player);
        world.func_72838_d(player);
        return player;
    }

    /** A stack of a registered item ("modid:name"), owned by owner under "OwnerIdKey" unless null. */
    public static ItemStack stack(String name, EntityPlayer owner) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)));
        if (owner != null) {
            ProcedureUtils.setOriginalOwner(stack, owner.func_110124_au());
        }
        return stack;
    }

    /** The same player on the client, as Minecraft's own player, logging in. */
    public static EntityPlayerSP client(EntityPlayerMP twin) {
        Minecraft.func_71410_x().field_71441_e = new World(true);
        EntityPlayerSP player = copy(new EntityPlayerSP(Minecraft.func_71410_x().field_71441_e, twin.func_70005_c_()), twin);
        Minecraft.func_71410_x().field_71439_g = player;
        MinecraftForge.EVENT_BUS.post(new PlayerLoggedInEvent(twin));
        return player;
    }

    /** Another player as the client world gets it when the client's player starts tracking it. */
    public static EntityOtherPlayerMP seen(EntityPlayerMP other) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityOtherPlayerMP copy = copy(new EntityOtherPlayerMP(mc.field_71441_e, other.func_70005_c_()), other);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(server.func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au()), other));
        return copy;
    }

    private static <T extends EntityPlayer> T copy(T copy, EntityPlayerMP of) {
        copy.func_184221_a(of.func_110124_au());
        copy.func_145769_d(of.func_145782_y());
        copy.field_70170_p.func_72838_d(copy);
        return copy;
    }

    /** A left click on the screen (protected in GuiScreen, as in the game). */
    public static void click(GuiScreen gui, int x, int y) {
        call(gui, "func_73864_a", new Class<?>[]{int.class, int.class, int.class}, x, y, 0);
    }

    public static void key(GuiScreen gui, char typed, int code) {
        call(gui, "func_73869_a", new Class<?>[]{char.class, int.class}, typed, code);
    }

    private static void call(GuiScreen gui, String name, Class<?>[] types, Object... args) {
        try {
            Method method = GuiScreen.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(gui, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
