// Stand-in for Minecraft 1.12.2 GlStateManager: GL state calls, all no-ops.
package net.minecraft.client.renderer;

/**
 * Every method is empty; the game's change matrix, colour, blend and lighting state.
 */
public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179092_a(int func, float ref) {}
    public static void func_179112_b(int src, int dst) {}
    public static void func_179120_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
}
