// Stand-in for Minecraft 1.12.2 BufferBuilder: the vertex buffer a ModelBox draws into (nothing is kept).
package net.minecraft.client.renderer;

public class BufferBuilder {
}
