// Stand-in for Minecraft 1.12.2 BufferBuilder: the vertex buffer; counts the vertices handed to it (their data is not kept).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    private VertexFormat format;
    int vertexCount;

    public void func_181668_a(int glMode, VertexFormat format) {
        this.format = format;
    }

    public void func_178981_a(int[] data) {
        vertexCount += data.length / format.intSize;
    }
}
