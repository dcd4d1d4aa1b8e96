// Stand-in for the host mod ItemMangekyoSharinganObito: its helmet (set at registration).
package net.narutomod.item;

public class ItemMangekyoSharinganObito {
    public static net.minecraft.item.Item helmet;
}
