// Stand-in for Minecraft 1.12.2 ITooltipFlag: the tooltip flags (the normal one only).
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL
    }
}
