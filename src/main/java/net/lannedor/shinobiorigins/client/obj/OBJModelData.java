package net.lannedor.shinobiorigins.client.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.ShinobiOrigins;

/**
 * The faces of a Wavefront .obj file read from the class path at /assets/<namespace>/<path>, baked
 * as vertex data.
 */
public class OBJModelData {
    /**
     * One entry per `f` line: its vertices in the POSITION_TEX layout (x, y, z, u, v as float bits),
     * a face of more than 3 vertices as a fan of triangles. Indices are "v", "v/vt", "v/vt/vn" or
     * "v//vn"; without vt, u = v = 0.
     */
    public final List<int[]> bakedTriangles = new ArrayList<>();

    public OBJModelData(ResourceLocation location) {
        // toString is "namespace:path".
        String path = "/assets/" + location.toString().replaceFirst(":", "/");
        InputStream in = OBJModelData.class.getResourceAsStream(path);
        // A missing model leaves the list empty, so the item draws nothing instead of crashing.
        if (in == null) {
            ShinobiOrigins.LOGGER.error("OBJ model not found: " + path);
            return;
        }
        List<float[]> positions = new ArrayList<>(), uvs = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts[0].equals("v")) positions.add(floats(parts));
                else if (parts[0].equals("vt")) uvs.add(floats(parts));
                else if (parts[0].equals("f")) bakedTriangles.add(bake(parts, positions, uvs));
            }
        } catch (IOException | NumberFormatException e) {
            ShinobiOrigins.LOGGER.error("Could not read OBJ model " + path, e);
        }
    }

    private static float[] floats(String[] parts) {
        float[] values = new float[parts.length - 1];
        for (int i = 0; i < values.length; i++) values[i] = Float.parseFloat(parts[i + 1]);
        return values;
    }

    /** Corners 1, t + 1, t + 2 of parts for each triangle t of the fan, 5 ints a vertex. */
    private static int[] bake(String[] parts, List<float[]> positions, List<float[]> uvs) {
        int[] data = new int[(parts.length - 3) * 15];
        int at = 0;
        for (int t = 1; t < parts.length - 2; t++) {
            for (int corner : new int[]{1, t + 1, t + 2}) {
                String[] index = parts[corner].split("/");
                float[] pos = positions.get(Integer.parseInt(index[0]) - 1);
                float[] uv = index.length > 1 && !index[1].isEmpty() ? uvs.get(Integer.parseInt(index[1]) - 1) : new float[2];
                for (float value : new float[]{pos[0], pos[1], pos[2], uv[0], uv[1]}) data[at++] = Float.floatToRawIntBits(value);
            }
        }
        return data;
    }
}
