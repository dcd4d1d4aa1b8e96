/*
 * Armor piece that applies its name as both unlocalized and registry name, can place itself in a
 * creative tab, and adds itself to the shared Items.ITEMS list on construction. Its model hook
 * does nothing.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.registry.Items;

public class BaseArmor extends ItemArmor implements IModel {

    public BaseArmor(String name, ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
        func_77655_b(name);
        setRegistryName(name);
        // Each construction appends to Items.ITEMS, so building the same armor twice lists two
        // entries with one registry name.
        Items.ITEMS.add(this);
    }
    
    public BaseArmor(String name, CreativeTabs tab, ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn){
        super(materialIn, renderIndexIn, equipmentSlotIn);
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(tab);
        Items.ITEMS.add(this);
    }

    /**
     * Left empty, unlike the other base items, so no inventory renderer is registered here.
     */
    @Override
    public void registerModels() {
    }
}
