// Stand-in for Minecraft 1.12.2 ItemArmor: an item worn in one armour slot, with a material.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        field_77881_a = slot;
        func_77656_e(new int[]{13, 15, 16, 11}[slot.func_188454_b()] * material.durability);
        field_77777_bU = 1;
    }
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return slot == field_77881_a; }
    /**
     * Any material can be dyed here, while the game throws for non-leather armour.
     */
    public void func_82813_b(ItemStack stack, int color) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        NBTTagCompound d = stack.func_77978_p().func_74775_l("display");
        d.func_74768_a("color", color);
        stack.func_77978_p().func_74782_a("display", d);
    }
    /**
     * Any material reads the tag here, while the game reads it only for leather.
     */
    public int func_82814_b(ItemStack stack) {
        NBTTagCompound d = stack.func_77978_p() == null ? null : stack.func_77978_p().func_74775_l("display");
        return d != null && d.func_150297_b("color", 3) ? d.func_74762_e("color") : 10511680;
    }

    public static class ArmorMaterial {
        private final String name;
        private final int durability;
        public ArmorMaterial(String name, String texture, int durability, int[] reductions, int enchantability, SoundEvent sound, float toughness) {
            this.name = name; this.durability = durability;
        }
        public String toString() { return name; }
    }
}
