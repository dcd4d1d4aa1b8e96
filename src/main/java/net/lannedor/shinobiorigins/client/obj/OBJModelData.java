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
 * The faces of a Wavefront .obj file read from the class path at /assets/<namespace>/<path>.
 */
public class OBJModelData {
    /**
     * One entry per `f` line: its vertex indices, 1-based as the file writes them. "v", "v/vt",
     * "v/vt/vn" and "v//vn" all give the v part.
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
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.startsWith("f ")) continue;
                String[] parts = line.substring(2).trim().split("\\s+");
                int[] face = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    face[i] = Integer.parseInt(parts[i].split("/")[0]);
                }
                bakedTriangles.add(face);
            }
        } catch (IOException | NumberFormatException e) {
            ShinobiOrigins.LOGGER.error("Could not read OBJ model " + path, e);
        }
    }
}
