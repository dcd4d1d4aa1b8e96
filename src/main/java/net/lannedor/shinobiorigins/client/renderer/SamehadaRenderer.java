/*
 * Draws the samehada from the samehada OBJ model and texture.
 */
package net.lannedor.shinobiorigins.client.renderer;

public class SamehadaRenderer extends OBJTileRenderer {
    public SamehadaRenderer() {
        super("samehada");
    }
}
