// Stand-in for the host mod ItemMangekyoSharingan: its helmet (set at registration).
package net.narutomod.item;

public class ItemMangekyoSharingan {
    public static net.minecraft.item.Item helmet;
}
