// Stand-in for Minecraft 1.12.2 Container: the slots of an open inventory screen.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }
    public Slot func_75139_a(int id) { return field_75151_b.get(id); }
    public void func_75134_a(EntityPlayer player) {}
    public abstract boolean func_75145_c(EntityPlayer player);
    /** transferStackInSlot: the game's default hands back the slot's stack; its shift-click repeats while that is not empty. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return field_75151_b.get(index).func_75211_c(); }
    public boolean func_94530_a(ItemStack stack, Slot slot) { return true; }
}
