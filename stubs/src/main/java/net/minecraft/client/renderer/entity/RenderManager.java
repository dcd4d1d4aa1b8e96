// Stand-in for Minecraft 1.12.2 RenderManager: a RenderPlayer for players, a plain Render for other entities.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
    public TextureManager field_78724_e;
    private final RenderPlayer playerRenderer;
    private final Render<Entity> plain;

    public RenderManager(TextureManager textureManager) {
        field_78724_e = textureManager;
        playerRenderer = new RenderPlayer(this);
        plain = new Render<>(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        return (Render<T>) (entity instanceof EntityPlayer ? playerRenderer : plain);
    }
}
