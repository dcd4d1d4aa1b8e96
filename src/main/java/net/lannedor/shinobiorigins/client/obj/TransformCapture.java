/*
 * Holds a per-thread item transform type that render code can set, read and clear. get returns
 * null before any set and after clear on the same thread.
 */
package net.lannedor.shinobiorigins.client.obj;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.entity.Entity;

public class TransformCapture {
    /**
     * ThreadLocal keeps a value set on one thread from being seen on another.
     */
    private static final ThreadLocal<TransformType> TRANSFORM_TYPE = new ThreadLocal<>();

    public static void setTransform(TransformType type) {
        TRANSFORM_TYPE.set(type);
    }

    public static TransformType getTransform() {
        return TRANSFORM_TYPE.get();
    }

    public static void clear() {
        TRANSFORM_TYPE.remove();
    }

    public static class RenderTracker {
        /**
         * Starts as NONE with no entity.
         */
        TransformType transformType = TransformType.NONE;
        Entity entity = null;
    }
}
