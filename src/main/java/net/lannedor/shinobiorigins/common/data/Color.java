package net.lannedor.shinobiorigins.common.data;

/**
 * An RGB colour with components in 0..1.
 */
public class Color {
    public float r;
    public float g;
    public float b;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /**
     * From a packed 0xRRGGBB int; getInt gives the same int back.
     */
    public Color(int rgb) {
        this(((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f);
    }

    public int getInt() {
        return (toByte(r) << 16) | (toByte(g) << 8) | toByte(b);
    }

    private static int toByte(float value) {
        return Math.max(0, Math.min(255, Math.round(value * 255f)));
    }
}
