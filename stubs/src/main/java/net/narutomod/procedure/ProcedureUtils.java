// Stand-in for the host mod ProcedureUtils: inventory search and item owners ("OwnerIdKey" UUID).
package net.narutomod.procedure;

import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ProcedureUtils {
    // Main inventory, armour and offhand.
    public static boolean hasAnyItemOfSubtype(EntityPlayer player, Class<?> type) {
        InventoryPlayer inv = player.field_71071_by;
        for (ItemStack s : inv.field_70462_a) if (is(s, type)) return true;
        for (ItemStack s : inv.field_70460_b) if (is(s, type)) return true;
        for (ItemStack s : inv.field_184439_c) if (is(s, type)) return true;
        return false;
    }

    private static boolean is(ItemStack s, Class<?> type) {
        return !s.func_190926_b() && type.isInstance(s.func_77973_b());
    }

    public static UUID getOwnerId(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null && tag.func_74764_b("OwnerIdKeyMost") ? tag.func_186857_a("OwnerIdKey") : null;
    }

    public static void setOriginalOwner(ItemStack stack, UUID id) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_186854_a("OwnerIdKey", id);
    }
}
