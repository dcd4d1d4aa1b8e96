/*
 * Single-stack item whose contents live in its own NBT under "inventory", stored as a serialized
 * item handler sized at construction. Right-click on the server opens the gui id given at
 * construction. getInv builds a fresh handler from that tag on each call and setInv writes a
 * handler back, so changes to a returned handler are stored only once setInv is called with it.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;
import net.lannedor.shinobiorigins.ShinobiOrigins;

public class StorageItem extends BaseItem {
    private int invSize;
    private int guiID;

    public StorageItem(String name, CreativeTabs tab, int guiID, int size){
        super(name, tab);
        func_77625_d(1);
        this.guiID = guiID;
        this.invSize = size;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ActionResult<ItemStack> result = super.func_77659_a(worldIn, playerIn, handIn);

        // The parent's use runs first, and the gui opens only for the server-side player object.
        if(playerIn instanceof EntityPlayerMP){
            EntityPlayerMP playerMP = (EntityPlayerMP)playerIn;
            playerMP.openGui(ShinobiOrigins.MODID, guiID, worldIn, (int)playerMP.field_70165_t, (int)playerMP.field_70163_u, (int)playerMP.field_70161_v);
        }
        
        return result;
    }

    /**
     * Creates the stack's NBT if it is missing, so this never returns without a tag in place.
     */
    public ItemStackHandler getInv(ItemStack stack){
        if(!stack.func_77942_o()){
            stack.func_77982_d(new NBTTagCompound());
        }

        ItemStackHandler inv = new ItemStackHandler(invSize);
        NBTTagCompound tag = stack.func_77978_p();
        // The first call seeds an empty inventory of invSize slots, so later reads always find the
        // key.
        if(!tag.func_74764_b("inventory")){
            tag.func_74782_a("inventory", inv.serializeNBT());
        }

        // Forge's deserialize takes the slot count from the stored data when it has one, so an
        // inventory saved with a different size keeps that size.
        inv.deserializeNBT(tag.func_74775_l("inventory"));

        return inv;
    }

    /**
     * Replaces the whole stored inventory, including the handler's own slot count.
     */
    public void setInv(ItemStack stack, ItemStackHandler inv){
        if(!stack.func_77942_o()){
            stack.func_77982_d(new NBTTagCompound());
        }
        NBTTagCompound tag = stack.func_77978_p();
        tag.func_74782_a("inventory", inv.serializeNBT());
    }
}
