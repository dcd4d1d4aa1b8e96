// Stand-in for Minecraft 1.12.2 Minecraft: the client singleton holding player, world, screen and the recording managers.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();
    private final SoundHandler soundHandler = new SoundHandler();
    private final RenderManager renderManager = new RenderManager(textureManager);
    private final RenderItem renderItem = new RenderItem();

    /** Becomes the instance returned by func_71410_x (the Loader makes one on a client). */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** displayGuiScreen: closes the current screen, then sizes and inits the new one. */
    public void func_147108_a(GuiScreen gui) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = gui;
        if (gui != null) gui.func_146280_a(this, 427, 240);
    }

    /** addScheduledTask: runs the task on the client thread, here at once (the stand-in has one thread). */
    public void func_152344_a(Runnable task) { task.run(); }

    public TextureManager func_110434_K() { return textureManager; }
    public SoundHandler func_147118_V() { return soundHandler; }
    public RenderManager func_175598_ae() { return renderManager; }
    public RenderItem func_175599_af() { return renderItem; }
}
