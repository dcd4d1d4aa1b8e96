// Stand-in for Minecraft 1.12.2 AxisAlignedBB: a box between two corners.
package net.minecraft.util.math;

public class AxisAlignedBB {
    private final double[] min, max;
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[]{Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }
    /**
     * Points on the bounds count as inside here, where the game's contains(Vec3d) excludes them.
     */
    public boolean contains(double x, double y, double z) {
        return x >= min[0] && x <= max[0] && y >= min[1] && y <= max[1] && z >= min[2] && z <= max[2];
    }
}
