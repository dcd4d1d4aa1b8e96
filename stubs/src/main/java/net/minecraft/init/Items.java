// Stand-in for Minecraft 1.12.2 init.Items: only AIR, the item of an empty stack.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item AIR = new Item().setRegistryName("minecraft:air");
}
