// Stand-in for Minecraft 1.12.2 Item (with Forge's additions): an item type, named in ForgeRegistries.ITEMS.
package net.minecraft.item;

import java.util.*;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.*;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    protected int field_77777_bU = 64;
    private int maxDamage;
    private String unlocalizedName;
    private ResourceLocation registryName;
    private TileEntityItemStackRenderer teisr;

    public final Item setRegistryName(String name) {
        String mod = Loader.instance().activeModId();
        // Unlike Forge, a second call overwrites the name instead of throwing.
        registryName = new ResourceLocation(name.indexOf(':') < 0 ? (mod == null ? "minecraft" : mod) + ":" + name : name);
        return this;
    }
    public final ResourceLocation getRegistryName() { return registryName; }
    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77667_c(ItemStack stack) { return "item." + unlocalizedName; }
    public String func_77653_i(ItemStack stack) { return I18n.func_74838_a(func_77667_c(stack) + ".name").trim(); }
    /**
     * The tab is not stored here.
     */
    public Item func_77637_a(CreativeTabs tab) { return this; }
    public Item func_77625_d(int max) { field_77777_bU = max; return this; }
    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
    public Item func_77656_e(int max) { maxDamage = max; return this; }
    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }
    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }

    // Forge damage/metadata: kept on the stack
    public int getDamage(ItemStack stack) { return stack.field_77991_e; }
    public void setDamage(ItemStack stack, int damage) { stack.field_77991_e = Math.max(0, damage); }
    public int getMetadata(ItemStack stack) { return stack.field_77991_e; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }

    // Behaviour the game calls
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return false; }
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) { return null; }
    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer renderer) { teisr = renderer; }
    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() { return teisr; }
    /**
     * The game's Item has no toString of its own, while this one prints the registry name.
     */
    public String toString() { return String.valueOf(registryName); }

    public static class ToolMaterial {
        private final String name;
        private final int maxUses;
        /**
         * Only the name and uses are kept, and harvest level, efficiency, damage and
         * enchantability are ignored; the game's ToolMaterial is an enum.
         */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.name = name; this.maxUses = maxUses;
        }
        public int func_77997_a() { return maxUses; }
        public String toString() { return name; }
    }
}
