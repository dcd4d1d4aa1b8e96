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
    /** mergeItemStack: tops up stacks of the same item in slots start to end - 1 (from the end when reverse), then puts the rest in the empty slots that take it; true when anything moved. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack there = slot.func_75211_c();
                int room = Math.min(slot.func_75219_a(), stack.func_77976_d()) - there.func_190916_E();
                if (pass == 0 ? !ItemStack.func_179545_c(there, stack) || !ItemStack.func_77970_a(there, stack) : !there.func_190926_b() || !slot.func_75214_a(stack)) continue;
                if (room <= 0) continue;
                int n = Math.min(room, stack.func_190916_E());
                if (pass == 0) there.func_190917_f(n);
                else { there = stack.func_77946_l(); there.func_190920_e(n); slot.func_75215_d(there); }
                stack.func_190918_g(n);
                slot.func_75218_e();
                moved = true;
            }
        }
        return moved;
    }
    public boolean func_94530_a(ItemStack stack, Slot slot) { return true; }
}
