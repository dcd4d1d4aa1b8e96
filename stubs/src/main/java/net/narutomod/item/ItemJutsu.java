// Stand-in for the host mod ItemJutsu: kekkei genkai items owned by a UUID under "OwnerIdKey".
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.narutomod.procedure.ProcedureUtils;

public class ItemJutsu {
    public static class Base extends Item {
        public Base() {
            func_77625_d(1);
        }

        public void setOwner(ItemStack stack, EntityLivingBase entity) {
            ProcedureUtils.setOriginalOwner(stack, entity.func_110124_au());
        }
    }
}
