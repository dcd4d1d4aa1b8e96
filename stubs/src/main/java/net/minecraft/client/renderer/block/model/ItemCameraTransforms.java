// Stand-in for Minecraft 1.12.2 ItemCameraTransforms: holds the TransformType enum.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    public enum TransformType {
        NONE
    }
}
