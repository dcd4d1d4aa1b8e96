// Stand-in for Minecraft 1.12.2 EnumFacing: a direction (the mod names none).
package net.minecraft.util;

public enum EnumFacing {}
