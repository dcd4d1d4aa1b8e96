/*
 * Draws the hidan scythe from the hidan_scythe OBJ model and texture.
 */
package net.lannedor.shinobiorigins.client.renderer;

public class HidanScytheRenderer extends OBJTileRenderer {
    public HidanScytheRenderer() {
        super("hidan_scythe");
    }
}
