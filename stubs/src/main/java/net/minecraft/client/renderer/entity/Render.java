// Stand-in for Minecraft 1.12.2 Render: an entity renderer; binds through the RenderManager's TextureManager.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    public Render(RenderManager renderManager) {
        field_76990_c = renderManager;
    }

    /** doRender: draws nothing. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void func_110776_a(ResourceLocation location) {
        field_76990_c.field_78724_e.func_110577_a(location);
    }
}
