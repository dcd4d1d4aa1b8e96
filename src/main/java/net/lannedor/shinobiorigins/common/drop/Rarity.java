/*
 * Groups weighted drops under a lowercased rarity name that carries its own weight; drops enter
 * only through addDrop, which wraps each entry in a new Drop.
 */
package net.lannedor.shinobiorigins.common.drop;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

public class Rarity {

    private String name;
    private int weight;
    private int default_drop_weight;
    private List<Drop> drops = new ArrayList<>();

    public Rarity(String name, int weight) {
        this.name = name.toLowerCase();
        this.weight = weight;
    }

    public Rarity(String name, int weight, int defaultDropWeight) {
        this(name, weight);
        this.default_drop_weight = defaultDropWeight;
    }

    public void addDrop(String regName, int weight, NBTTagCompound tags) {
        this.drops.add(new Drop(regName, weight, tags));
    }

    /**
     * Uses default_drop_weight and a new empty tag compound; with the two-argument constructor
     * that weight stays 0, so such drops get weight 0.
     */
    public void addDrop(String regName) {
        this.addDrop(regName, default_drop_weight, new NBTTagCompound());
    }

    public String getName() {
        return name;
    }

    public int getWeight() {
        return weight;
    }

    public List<Drop> getDrops() {
        return drops;
    }

}
