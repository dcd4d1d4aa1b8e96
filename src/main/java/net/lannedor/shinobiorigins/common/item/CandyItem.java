/*
 * Candy food, stackable to 16, that rolls once on the server after being eaten and applies either
 * a positive or a negative potion effect. The positive chance comes from the constructor and rises
 * by 0.25 while the player carries any candy bucket. Either effect may be null, and then that
 * outcome applies nothing.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.narutomod.procedure.ProcedureUtils;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.potions.DeferredPotionEffect;

public class CandyItem extends BaseFoodItem implements IModel {
    
    private DeferredPotionEffect posEffect;
    private float posChance;
    private DeferredPotionEffect negEffect;

    public CandyItem(String name, CreativeTabs tab, int amount, 
    float saturation, DeferredPotionEffect posEffect, 
    DeferredPotionEffect negEffect, float posChance) {
        super(name, tab, amount, saturation, 16);
        func_77848_i();
        this.posEffect = posEffect;
        this.negEffect = negEffect;
        this.posChance = posChance;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        super.func_77849_c(stack, worldIn, player);

        if(worldIn.field_72995_K){
            return;
        }

        // Copied into a local so the bucket bonus never accumulates on the shared item instance
        // across meals.
        float posChance = this.posChance;

        // Carrying a candy bucket raises the chance of the positive effect
        if(ProcedureUtils.hasAnyItemOfSubtype(player, CandyBucketItem.class)){
            posChance += 0.25f;
        }

        // nextFloat is in [0,1): a base chance of 0.5 plus the bucket bonus gives 0.75, so rolls
        // below 0.75 pick the positive effect. A chance of 1 or more always picks it, and 0 or
        // less always picks the negative one.
        if(worldIn.field_73012_v.nextFloat() < posChance){
            if(posEffect != null){
                player.func_70690_d(posEffect.getPotionEffect());
            }
        } else {
            if(negEffect != null){
                player.func_70690_d(negEffect.getPotionEffect());
            }
        }
    }
}
