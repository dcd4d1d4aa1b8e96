// Stand-in for Minecraft 1.12.2 RenderManager: the player renderers by skin type, a plain Render for other entities.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
    public TextureManager field_78724_e;
    private final Map<String, RenderPlayer> skinMap = new HashMap<>();
    private final Render<Entity> plain;

    public RenderManager(TextureManager textureManager) {
        field_78724_e = textureManager;
        skinMap.put("default", new RenderPlayer(this, false));
        skinMap.put("slim", new RenderPlayer(this, true));
        plain = new Render<>(this);
    }

    public Map<String, RenderPlayer> func_178636_a() {
        return skinMap;
    }

    /** A player gets the "default" (wide-armed) renderer. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        return (Render<T>) (entity instanceof EntityPlayer ? skinMap.get("default") : plain);
    }
}
