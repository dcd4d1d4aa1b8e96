// Stand-in for Minecraft 1.12.2 DefaultVertexFormats: the one layout the mod uses.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /** POSITION_TEX: x, y, z, u, v as floats. */
    public static final VertexFormat field_181707_g = new VertexFormat(5);
}
