// Stand-in for Minecraft 1.12.2 ITooltipFlag: whether a tooltip is the advanced one.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED
    }
}
