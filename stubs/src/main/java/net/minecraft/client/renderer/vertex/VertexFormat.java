// Stand-in for Minecraft 1.12.2 VertexFormat: a vertex layout, kept as its size in ints.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    /** Ints per vertex (getIntegerSize in the game). */
    public final int intSize;

    public VertexFormat(int intSize) {
        this.intSize = intSize;
    }
}
