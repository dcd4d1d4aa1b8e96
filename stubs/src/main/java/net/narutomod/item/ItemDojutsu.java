// Stand-in for the host mod ItemDojutsu: head-slot eye items owned by a UUID under "OwnerIdKey".
package net.narutomod.item;

import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.narutomod.procedure.ProcedureUtils;

public class ItemDojutsu {
    public static final ItemArmor.ArmorMaterial MATERIAL = EnumHelper.addArmorMaterial("DOJUTSU", "narutomod:dojutsu", 1024, new int[]{0, 0, 0, 2}, 0, null, 0f);

    public static class Base extends ItemArmor {
        public Base(ItemArmor.ArmorMaterial material) {
            super(material, 0, EntityEquipmentSlot.HEAD);
            func_77625_d(1);
        }

        public void setOwner(ItemStack stack, EntityLivingBase entity) {
            ProcedureUtils.setOriginalOwner(stack, entity.func_110124_au());
        }

        // The owner when it is a player or a loaded living entity of this world, else null.
        public EntityLivingBase getOwner(ItemStack stack, World world) {
            UUID id = ProcedureUtils.getOwnerId(stack);
            if (id == null) return null;
            EntityLivingBase player = world.func_152378_a(id);
            if (player != null) return player;
            for (Entity e : world.field_72996_f)
                if (e instanceof EntityLivingBase && id.equals(e.func_110124_au())) return (EntityLivingBase) e;
            return null;
        }

        public boolean isOwner(ItemStack stack, EntityLivingBase entity) {
            return entity != null && entity.func_110124_au().equals(ProcedureUtils.getOwnerId(stack));
        }

        public void copyOwner(ItemStack toStack, ItemStack fromStack) {
            UUID id = ProcedureUtils.getOwnerId(fromStack);
            if (id != null) ProcedureUtils.setOriginalOwner(toStack, id);
        }

        // Sets the damage past any setDamage override.
        public void forceDamage(ItemStack stack, int damage) {
            super.setDamage(stack, damage);
        }
    }
}
