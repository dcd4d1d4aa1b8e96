package net.lannedor.shinobiorigins.common.drop;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * A weighted loot entry: an item registry name, its weight, and the NBT put on the stack it
 * builds.
 */
public class Drop {

    private String itemReg;
    private int weight;

    private NBTTagCompound tags;

    public Drop(String itemReg, int weight, NBTTagCompound tags) {
        setRegItem(itemReg);
        setWeight(weight);
        setTags(tags);
    }

    public void setRegItem(String itemReg) {
        // Lower-cased so registry lookups don't depend on how the name was typed. A null name
        // throws here.
        this.itemReg = itemReg.toLowerCase();
    }

    public String getRegItem() {
        return this.itemReg;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setTags(NBTTagCompound tags) {
        this.tags = tags;
    }

    public NBTTagCompound getTags() {
        return this.tags;
    }

    public ItemStack getStack() {
        // Air gives the shared empty stack and skips the registry lookup.
        if(itemReg.equalsIgnoreCase("minecraft:air")) return ItemStack.field_190927_a;

        // Builds one item with metadata 0, then applies a copy of this drop's tags, so a change
        // to one dropped stack does not reach the next.
        ItemStack stack = GameRegistry.makeItemStack(itemReg, 0, 1, null);
        stack.func_77982_d(getTags().func_74737_b());
        return stack;
    }

}
