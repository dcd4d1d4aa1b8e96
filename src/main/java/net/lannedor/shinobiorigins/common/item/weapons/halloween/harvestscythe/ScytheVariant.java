/*
 * Lists the scythe variants that HarvestScythe stores by name in stack NBT.
 */
package net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe;

import java.util.Arrays;

public enum ScytheVariant {
    NORMAL,
    POISON,
    WITHER,
    AMATARASU,
    ARISE;


    public static String getName(ScytheVariant variant) {
        return variant.name();
    }

    /**
     * Case-insensitive lookup by name; null or unmatched input yields NORMAL instead of throwing.
     */
    public static ScytheVariant getFromName(String name) {
        return Arrays.stream(values())
                .filter(variant -> variant.name().equalsIgnoreCase(name))
                .findFirst()
                .orElse(ScytheVariant.NORMAL);
    }
}
