/*
 * Single-stack drinkable bottle whose NBT type is an item registry string or "random". Drinking on
 * the server resolves the type through the DNA bottle config, picking a random entry for "random".
 * It rolls 0–99 against the entry's success chance or a per-stack CHANCE override. On success it
 * gives the player the entry's item, or drops it at their position if the inventory rejects it. A
 * ticking stack flagged for random DNA gets one concrete type assigned, and getType writes
 * "random" into any stack that has no type yet.
 */
package net.lannedor.shinobiorigins.common.item;

import java.util.List;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;
import net.lannedor.shinobiorigins.ShinobiStaticKeys;
import net.lannedor.shinobiorigins.client.renderer.DNABottleRenderer;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.DNABottleConfig;
import net.lannedor.shinobiorigins.common.interfaces.IEventHandler;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.utils.ItemUtils;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;
import net.lannedor.shinobioriginsutils.common.utils.NBTUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Dna bottle item.
 * Nbt structure, under TAG_COMPOUND :
 * !string {@link #TYPE} : registryname
 * ?int {@link #CHANCE} : chance override
 * 
 */
public class DNABottle extends BaseFoodItem implements IModel, IEventHandler {
    /**
     * NBT key holding the type, either an item registry string or "random".
     */
    public static String TYPE = "type";
    /**
     * Optional NBT key. When present, its int replaces the config chance in both the tooltip and
     * the drink roll.
     */
    public static String CHANCE = "chance";

    public DNABottle(String name, CreativeTabs tab) {
        super(name, tab, 1, 1f, 1);
        func_77625_d(1);
        func_77848_i();
        // The renderer is attached only when running on the client side.
        if(FMLCommonHandler.instance().getSide().isClient()){
            this.setTileEntityItemStackRenderer(new DNABottleRenderer());
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn){
        super.func_77622_d(stack, worldIn, playerIn);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip,
            ITooltipFlag flagIn) {

        // Chance order: the stack's CHANCE tag, else the config entry matching the type, else the
        // global chance. Example: global 30, entry 60 and no tag shows "Chance: 60%". A "random"
        // bottle without the tag shows the global value, while drinking uses the chance of
        // whichever entry gets picked.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        IConfig iConfig = ConfigHandler.getConfig(Config.ConfigKeys.DNABOTTLE);

        // With no DNA bottle config loaded, no chance line is added.
        if(iConfig == null){
            return;
        }

        // Besides reading the type, this writes "random" into the stack's NBT if none was set.
        String type = getType(stack);

        int chance = ((DNABottleConfig)iConfig).getGlobalChance();
        NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
        if(tag.func_74764_b(CHANCE)){
            chance = tag.func_74762_e(CHANCE);
        } else {
            if(!type.equalsIgnoreCase("random")){
                DNABottleConfig.KG_DNA dna = ((DNABottleConfig)iConfig).getDNAFromRegistry(type);
                if(dna != null){
                    chance = dna.getSuccessChance();
                }
            }
        }

        tooltip.add("Chance: " + chance + "%");
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

        if(worldIn.field_72995_K){
            return;
        }

        // Server only: the ASSIGN_RANDOM_DNA flag is removed before the lookup, so assignment is
        // tried once. If the config is missing or yields no entry, the flag is still gone and the
        // type is unchanged.
        NBTTagCompound tags = NBTUtils.getOrCreateNBT(stack);
        if(tags.func_74764_b(ShinobiStaticKeys.ASSIGN_RANDOM_DNA)){
            tags.func_82580_o(ShinobiStaticKeys.ASSIGN_RANDOM_DNA);
            IConfig iConfig = ConfigHandler.getConfig(Config.ConfigKeys.DNABOTTLE);
            if(iConfig != null){
                DNABottleConfig.KG_DNA dna = ((DNABottleConfig)iConfig).getRandomKG();
                if(dna == null){
                    return;
                }

                // Only the entry's registry string is stored; its chance is read from the config
                // again at tooltip and drink time.
                setType(stack, dna);

            }
        }
    }

    @Override
    public @NotNull ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Any non-empty held stack starts the use action and reports success, so the parent's
		// right-click handling is not used for it.
		ItemStack stack = playerIn.func_184586_b(handIn);

         if(!stack.func_190926_b()){
            playerIn.func_184598_c(handIn);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        // Reached only when the held stack is empty.
        return super.func_77659_a(worldIn, playerIn, handIn);
	}

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        // getType runs before the side check, so the client copy also gets "random" written if it
        // had no type.
        String type = getType(stack);

        if(worldIn.field_72995_K){
            return;
        }

        IConfig iConfig = ConfigHandler.getConfig(Config.ConfigKeys.DNABOTTLE);
        if(iConfig == null){
            return;
        }


        DNABottleConfig.KG_DNA dna;
        // For "random", the entry is picked at drink time, so both the item given and the chance
        // depend on that pick.
        if(type.equalsIgnoreCase("random")){
            //jesli random przeskanuj configa i zrandom
            dna = ((DNABottleConfig)iConfig).getRandomKG();
        } else {
            //jesli nie random to znajdz dnaregistry ktore zmatchuje stringa a : NBT DNA
            dna = ((DNABottleConfig)iConfig).getDNAFromRegistry(type);
        }

        // An unknown type or an empty pick ends here with nothing given.
        if(dna == null){
            return;
        }

        //znajdz chance
        int chanceInt = dna.getSuccessChance();
        NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
        //jesli masz osobiste chance w NBT to nie sprawdzaj configa
        if(tag.func_74764_b(CHANCE)){
            chanceInt = tag.func_74762_e(CHANCE);
        }

        Random random = new Random();

        // nextInt(100) yields 0..99. A chance of 0 never passes, 100 always passes, and 25 passes
        // on rolls 0 to 24, which is a 25% rate.
        int rolled = random.nextInt(100); //od zera zeby samo mierzenie wytworzylo nam szanse na zero

        boolean passed = rolled < chanceInt;

        // Prints the roll and the chance to standard output on every server-side drink that
        // reaches the roll.
        System.out.println(rolled);
        System.out.println(chanceInt);
        if(!passed){
            return;
        }

        //znajdz itemka z naszego configowego stringa
        Item item = ItemUtils.getItemFromStringRegistry(dna.getRegistry());
        if(item == null){
            return;
        }

        //sprawdz czy na pewno dodalem itemka do ekwipunku
        if(!addItemStack(new ItemStack(item), player, worldIn)){
            return;
        }

    	// The parent's eaten handling runs only after a passed roll and a successful delivery, so
    	// any earlier return skips it.
    	super.func_77849_c(stack, worldIn, player);
    }

    /**
     * Returns false for an empty stack. Otherwise it stamps the player as owner on jutsu and
     * dojutsu items, tries the inventory, then falls back to spawning the stack as an item entity.
     * True means one of the two paths took it.
     */
    public boolean addItemStack(ItemStack stack, EntityPlayer player, World world){
        if(stack.func_190926_b()){
            return false;
        }

        Item item = stack.func_77973_b();
        // Ownership is written into the stack before it goes to the inventory or the world.
        if (item instanceof ItemJutsu.Base) ((ItemJutsu.Base)item).setOwner(stack, player);
		if (item instanceof ItemDojutsu.Base) ((ItemDojutsu.Base)item).setOwner(stack, player);

        if(player.func_191521_c(stack)){
            return true;
        }

        // Spawns at the integer corner of the player's block, not at their exact position.
        BlockPos pos = player.func_180425_c();
        if(world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack))){
            return true;
        }

        return false;
    }

    /**
     * A stack that already has a type is left alone. setType stores only the entry's registry
     * string, so the other constructor values here are not kept.
     */
    public static void populateType(ItemStack stack){
        if(NBTUtils.getOrCreateNBT(stack).func_74764_b(TYPE)){
            return;
        }

        setType(stack, new DNABottleConfig.KG_DNA("random", null, 0, 100));
    }

    public static String getType(ItemStack stack){
        populateType(stack);
        return NBTUtils.getOrCreateNBT(stack).func_74779_i(TYPE);
    }

    public static void setType(ItemStack stack, DNABottleConfig.KG_DNA dna){
        NBTUtils.getOrCreateNBT(stack).func_74778_a(TYPE, dna.getRegistry());

    }

    /**
     * "random" uses the bundled randomkg texture, and other types use their config entry's
     * texture. It returns null when the config is absent or has no entry for the type, so callers
     * must handle null.
     */
    public static ResourceLocation getDNATexture(ItemStack stack) {
        String type = getType(stack);

        if (type.equalsIgnoreCase("random")) {
            return new ResourceLocation("shinobiorigins", "textures/item/randomkg.png");
        }

        IConfig config = ConfigHandler.getConfig(Config.ConfigKeys.DNABOTTLE);
        if (config != null) {
            DNABottleConfig.KG_DNA dna = ((DNABottleConfig) config).getDNAFromRegistry(type);
            if (dna != null) {
                return dna.getTexture();
            }
        }

        return null;
}

    @Override
    public Class<?> getEventClass() {
        // Reports no event class.
        return null;
    }

}
