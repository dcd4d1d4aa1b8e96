package net.lannedor.shinobiorigins.common.ability.dojutsu;

import net.lannedor.shinobiorigins.common.interfaces.IDojutsuAbility;
import net.lannedor.shinobioriginsutils.common.jutsu.Jutsu;

/**
 * A jutsu granted by an eye, with the text its tooltip line shows.
 */
public class BaseDojutsuAbility extends Jutsu implements IDojutsuAbility {
    private final String tooltip;

    public BaseDojutsuAbility(String name, String tooltip) {
        super(name);
        this.tooltip = tooltip;
    }

    @Override
    public String getTooltipInfo() {
        return tooltip;
    }
}
