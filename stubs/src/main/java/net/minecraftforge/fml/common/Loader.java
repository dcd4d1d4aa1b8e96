// Stand-in for Forge 1.12.2 Loader: constructs the @Mod classes in order and runs their load phases.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private static final String[] MOD_CLASSES = {"net.narutomod.NarutomodMod",
            "net.lannedor.shinobioriginsutils.ShinobiOriginsUtils", "net.lannedor.shinobiorigins.ShinobiOrigins"};
    private final Map<String, Object> mods = new LinkedHashMap<>();
    private String active;
    Side side = Side.SERVER;
    MinecraftServer server;

    public static Loader instance() { return INSTANCE; }
    /**
     * Forge also reports its own ids and Minecraft's as loaded, but this stub knows only the
     * listed mods.
     */
    public static boolean isModLoaded(String modid) { return INSTANCE.mods.containsKey(modid); }
    public List<String> getModIds() { return new ArrayList<>(mods.keySet()); }
    public String activeModId() { return active; } // null outside mod code
    public void setActiveModId(String modid) { active = modid; }

    /** Resets the game state, constructs the mods, then preInit, Register<Item>, (client) models, init, postInit. */
    public static void load(File gameDir, Side side) {
        Loader l = INSTANCE;
        MinecraftForge.EVENT_BUS.clear();
        ForgeRegistries.ITEMS.clear();
        NetworkRegistry.INSTANCE.clear();
        CapabilityManager.INSTANCE.clear();
        l.mods.clear();
        l.server = null;
        l.side = side;
        try {
            setMinecraft(null);
            if (side.isClient()) setMinecraft(new Minecraft());
            for (String name : MOD_CLASSES) {
                Class<?> c = Class.forName(name, false, Loader.class.getClassLoader());
                l.active = c.getAnnotation(Mod.class).modid();
                l.mods.put(l.active, c.getConstructor().newInstance());
            }
            for (Map.Entry<String, Object> m : l.mods.entrySet()) {
                l.active = m.getKey();
                l.scan(m.getValue().getClass());
            }
            l.phase(new FMLPreInitializationEvent(new File(gameDir, "config")));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
            if (side.isClient()) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            l.phase(new FMLInitializationEvent());
            l.phase(new FMLPostInitializationEvent());
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException("Mod loading failed", e);
        } finally {
            l.active = null;
        }
    }

    /** Makes the server (dedicated on the server side) and runs the mods' FMLServerStartingEvent handlers. */
    public static MinecraftServer startServer() {
        INSTANCE.server = new MinecraftServer(INSTANCE.side == Side.SERVER);
        INSTANCE.phase(new FMLServerStartingEvent(INSTANCE.server));
        return INSTANCE.server;
    }

    // Sets Minecraft's static instance field.
    private static void setMinecraft(Minecraft mc) throws IllegalAccessException {
        for (Field f : Minecraft.class.getDeclaredFields())
            if (f.getType() == Minecraft.class && Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, mc);
            }
    }

    // Calls each mod's @Mod.EventHandler methods that take this event.
    private void phase(Object event) {
        try {
            for (Map.Entry<String, Object> m : mods.entrySet()) {
                active = m.getKey();
                for (Method h : m.getValue().getClass().getDeclaredMethods())
                    if (h.isAnnotationPresent(Mod.EventHandler.class) && Arrays.equals(h.getParameterTypes(), new Class<?>[]{event.getClass()})) {
                        h.setAccessible(true);
                        h.invoke(m.getValue(), event);
                    }
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + active + " failed in " + event.getClass().getSimpleName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            active = null;
        }
    }

    // Reads the mod package's compiled classes, uninitialised, for subscribers, injected capabilities, proxies, instances.
    private void scan(Class<?> mod) throws Exception {
        Path root = Paths.get(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
        FileSystem jar = Files.isRegularFile(root) ? FileSystems.newFileSystem(root, (ClassLoader) null) : null;
        Path base = jar == null ? root : jar.getPath("/");
        List<String> names;
        try (Stream<Path> files = Files.walk(base.resolve(mod.getName().substring(0, mod.getName().lastIndexOf('.')).replace('.', '/')))) {
            names = files.map(p -> base.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted()
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).collect(Collectors.toList());
        } finally {
            if (jar != null) jar.close();
        }
        for (String name : names) {
            Class<?> c;
            Field[] fields;
            try {
                // Forge reads these annotations from bytecode without loading classes; here each
                // class is loaded uninitialised, and one that fails to link is skipped.
                c = Class.forName(name, false, mod.getClassLoader());
                fields = c.getDeclaredFields();
            } catch (LinkageError | ClassNotFoundException e) {
                continue;
            }
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's modid is never read here, unlike Forge, which skips a subscriber
            // that names another mod's id.
            if (sub != null && Arrays.asList(sub.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
            for (Field f : fields) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
                if (f.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.addInjectField(f);
                f.setAccessible(true);
                if (proxy != null) f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
                if (inst != null) f.set(null, mods.get(inst.value().isEmpty() ? active : inst.value()));
            }
        }
    }
}
