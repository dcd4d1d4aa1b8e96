// Stand-in for Minecraft 1.12.2 OpenGlHelper: records lightmap coordinate calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class OpenGlHelper {
    public static int field_77476_b = 33985;
    /** Each setLightmapTextureCoords call as {unit, x, y}. */
    public static final List<float[]> lightmapCalls = new ArrayList<>();

    public static void func_77475_a(int unit, float x, float y) {
        lightmapCalls.add(new float[] {unit, x, y});
    }
}
