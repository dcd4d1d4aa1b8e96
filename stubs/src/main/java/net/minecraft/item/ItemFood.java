// Stand-in for Minecraft 1.12.2 ItemFood: an item eaten over time; func_77654_b is the host's "eating finished".
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.World;

public class ItemFood extends Item {
    /**
     * Hunger, saturation and the wolf flag are ignored here.
     */
    public ItemFood(int amount, float saturation, boolean isWolfFood) {}
    public ItemFood func_77848_i() { return this; }
    // host: eating finished
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) func_77849_c(stack, world, (EntityPlayer) entity);
        stack.func_190918_g(1);
        return stack;
    }
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {}
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Never fails here, while the game fails when the player can't eat.
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
}
