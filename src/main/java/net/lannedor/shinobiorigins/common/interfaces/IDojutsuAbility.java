/*
 * Marks a dojutsu ability that can supply tooltip text, empty by default.
 */
package net.lannedor.shinobiorigins.common.interfaces;

public interface IDojutsuAbility {

    default String getTooltipInfo() {
        return "";
    }

}
