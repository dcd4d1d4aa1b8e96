// Stand-in for Forge 1.12.2 LivingDropsEvent: a dead entity's drops before they spawn; editable list.
package net.minecraftforge.event.entity.living;

import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
    private final List<EntityItem> drops;

    /**
     * Ignores source, lootingLevel and recentlyHit, which Forge's event keeps and returns through
     * getters.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        super(entity);
        this.drops = drops;
    }

    public List<EntityItem> getDrops() { return drops; }
}
