// Stand-in for Minecraft 1.12.2 EnumActionResult: the outcome of a use.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS }
