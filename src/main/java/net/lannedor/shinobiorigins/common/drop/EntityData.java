/*
 * Holds a lowercased entity registry name plus the names of rarities added to it; addRarity keeps
 * only each rarity's name, and getRarities returns the live list.
 */
package net.lannedor.shinobiorigins.common.drop;

import java.util.ArrayList;
import java.util.List;

public class EntityData {

    private String regName;
    private List<String> rarities = new ArrayList<>();

    public EntityData(String regName) {
        this.regName = regName.toLowerCase();
    }

    public void addRarity(Rarity rarity) {
        this.rarities.add(rarity.getName());
    }

    public List<String> getRarities() {
        return this.rarities;
    }

    public String getRegName() {
        return regName;
    }

}
