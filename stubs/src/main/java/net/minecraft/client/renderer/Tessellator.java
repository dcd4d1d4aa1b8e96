// Stand-in for Minecraft 1.12.2 Tessellator: hands out the one BufferBuilder; draw counts its vertices.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    /** Vertices drawn so far, over every draw. */
    public static int verticesDrawn;
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() { return INSTANCE; }
    public BufferBuilder func_178180_c() { return buffer; }

    /** draw: adds the buffer's vertices to verticesDrawn and resets the buffer. */
    public void func_78381_a() {
        verticesDrawn += buffer.vertexCount;
        buffer.vertexCount = 0;
    }
}
