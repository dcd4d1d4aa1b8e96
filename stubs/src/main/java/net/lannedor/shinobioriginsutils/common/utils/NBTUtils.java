// Stand-in for the utils library mod NBTUtils: a stack's tag, attached when missing.
package net.lannedor.shinobioriginsutils.common.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTUtils {
    public static NBTTagCompound getOrCreateNBT(ItemStack stack) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }
}
