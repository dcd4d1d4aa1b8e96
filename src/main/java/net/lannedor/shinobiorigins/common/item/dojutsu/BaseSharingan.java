/*
 * Implements a Sharingan eye item that is worn in the head slot and keeps all of its state in the
 * stack's NBT: the current and highest evolution reached, tomoe count, Mangekyo type, the progress
 * counters toward each evolution, a colour, and the texture keys the eye model reads. setEyeNBT
 * seeds missing values and rebuilds the texture keys from the current evolution. onArmorTick
 * advances timer-based progress once per 20 ticks and calls evolve or evolveTomoe when a counter
 * reaches its target. The nested kill hook advances the same counters on kills, so both paths
 * share these tags. nextEvolution and prevEvolution let the owner switch the shown form, but only
 * up to the stored maximum evolution. convertItem and convertShariItem build a new stack of this
 * item from other eye items.
 */
package net.lannedor.shinobiorigins.common.item.dojutsu;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemMangekyoSharingan;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.item.ItemSharingan;
import net.narutomod.procedure.ProcedureOnLivingUpdate;
import net.narutomod.procedure.ProcedureSusanooSkeletonBodyTickEvent;
import net.narutomod.procedure.ProcedureUtils;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.ShinobiStaticKeys;
import net.lannedor.shinobiorigins.client.model.Eyes;
import net.lannedor.shinobiorigins.common.ability.dojutsu.BaseDojutsuAbility;
import net.lannedor.shinobiorigins.common.ability.dojutsu.mangkeyo.madara.TemporalShield;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.ShinobiConfig;
import net.lannedor.shinobiorigins.common.data.Dojutsu;
import net.lannedor.shinobiorigins.common.data.EntityTimer;
import net.lannedor.shinobiorigins.common.data.Mangekyo;
import net.lannedor.shinobiorigins.common.data.Timer;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.interfaces.IShinobiDojutsu;
import net.lannedor.shinobiorigins.common.item.SharinganConvertible;
import net.lannedor.shinobiorigins.common.registry.AbilityRegistry;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.common.utils.DojutsuUtils;
import net.lannedor.shinobiorigins.common.utils.EntityTimerUtils;
import net.lannedor.shinobiorigins.common.utils.RandomUtils;
import net.lannedor.shinobioriginsutils.StaticKeys;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.config.data.ConfigProperty;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;
import net.lannedor.shinobioriginsutils.common.jutsu.Jutsu;
import net.lannedor.shinobioriginsutils.common.utils.NBTUtils;

/**
 * Evolution order is Normal, Sharingan (tomoe 1 to 3), Mangekyo, EternalMangekyo, Rinnegan. The
 * stored maximum records how far a stack has evolved, and the stored current value is the form
 * that is shown, which can be any earlier form.
 */
public class BaseSharingan extends ItemSharingan.Base implements IShinobiDojutsu, IModel {
   /**
    * Gates setDamage. The field starts false and is not assigned anywhere in this class, so
    * durability writes through setDamage are dropped unless it is set elsewhere; forceDamage still
    * reaches the parent.
    */
   private boolean canDamage;
   /**
    * Created lazily on the client and shared by every call to getArmorModel for this item
    * instance.
    */
   @SideOnly(Side.CLIENT)
   private ModelBiped armorModel;

   /**
    * Registers the item under the given name, adds a "style" property that chooses the model
    * variant through applyProperty, and adds the item to the mod's item list.
    */
   public BaseSharingan(String registryName, ItemArmor.ArmorMaterial material) {
      super(material);
      this.func_77655_b(registryName);
      this.setRegistryName(registryName);
      // The getter ignores world and entity and only passes the stack through, so the variant
      // depends on NBT alone.
      this.func_185043_a(new ResourceLocation("style"), new IItemPropertyGetter() {
         public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
            return BaseSharingan.applyProperty(stack, worldIn, entityIn);
         }
      });
      Items.ITEMS.add(this);
   }

   /**
    * Same as the two-argument constructor, and also places the item in the given creative tab.
    */
   public BaseSharingan(String registryName, CreativeTabs tab, ItemArmor.ArmorMaterial material) {
      this(registryName, material);
      this.func_77637_a(tab);
   }

   /**
    * One model instance serves every wearer. The three pose fields are overwritten from the
    * current entity before each return, so they describe only the entity being rendered at that
    * moment.
    */
   @SideOnly(Side.CLIENT)
   @Override
   public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
      if (this.armorModel == null) {
         this.armorModel = new Eyes();
      }

      this.armorModel.field_78117_n = entity.func_70093_af();
      this.armorModel.field_78093_q = entity.func_184218_aH();
      this.armorModel.field_78091_s = entity.func_70631_g_();
      return this.armorModel;
   }

   @Override
   public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
      super.func_77622_d(stack, worldIn, playerIn);
   }

   /**
    * Stores the enum constant's name as a string. getMax_Evolution turns it back into a constant
    * through Dojutsu.getFromName.
    */
   public static void setMax_Evolution(ItemStack stack, Dojutsu evolution) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      tag.func_74778_a(ShinobiStaticKeys.MAX_EVO, evolution.name());
   }

   /**
    * Returns null when the key has never been written. setEyeNBT replaces that null with Normal
    * the first time it runs on a server.
    */
   public static Dojutsu getMax_Evolution(ItemStack stack) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      if (!tag.func_74764_b(ShinobiStaticKeys.MAX_EVO)) {
         return null;
      }
      return Dojutsu.getFromName(tag.func_74779_i(ShinobiStaticKeys.MAX_EVO));
   }

   /**
    * A null evolution is ignored. Because of this, nextEvolution and prevEvolution leave a stack
    * with no current evolution unchanged.
    */
   public static void setCurrent_Evolution(ItemStack stack, Dojutsu evolution) {
      if (evolution == null) return;
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      tag.func_74778_a(ShinobiStaticKeys.CUR_EVO, evolution.name());
   }

   /**
    * Returns null while the key is absent. Callers that compare with == will then match none of
    * the evolution cases, so a fresh stack falls through to their default branches.
    */
   public static Dojutsu getCurrent_Evolution(ItemStack stack) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      if (!tag.func_74764_b(ShinobiStaticKeys.CUR_EVO)) {
         return null;
      }
      return Dojutsu.getFromName(tag.func_74779_i(ShinobiStaticKeys.CUR_EVO));
   }

   /**
    * The type reported through IShinobiDojutsu is the form currently shown, not the highest one
    * reached.
    */
   @Override
   public Dojutsu getDojutsuType(ItemStack stack) {
      return getCurrent_Evolution(stack);
   }

   /**
    * Writes are dropped while canDamage is false.
    */
   public void setDamage(ItemStack stack, int damage) {
      if (!this.canDamage) {
         return;
      }
      super.setDamage(stack, damage);
   }

   @Override
   public void forceDamage(ItemStack stack, int damage) {
      super.forceDamage(stack, damage);
   }

   /**
    * Reads metadata as the damage value and caps it at the maximum damage. For example, metadata
    * 120 with a maximum of 100 reports 100.
    */
   public int getDamage(ItemStack stack) {
      int itemDmg = this.getMetadata(stack);
      if (itemDmg > this.getMaxDamage(stack)) {
         itemDmg = this.getMaxDamage(stack);
      }

      return itemDmg;
   }

   /**
    * An absent key reads as false. setEyeNBT uses this flag to choose the base face texture, and
    * the tooltip adds a line when it is true.
    */
   public static boolean isInfested(ItemStack stack) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      return tag.func_74767_n(ShinobiStaticKeys.INFESTED);
   }

   public static void setInfested(ItemStack stack, boolean value) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      tag.func_74757_a(ShinobiStaticKeys.INFESTED, value);
   }

   /**
    * An absent key reads as 0.
    */
   public static int getInfestedStage(ItemStack stack) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      return tag.func_74762_e(ShinobiStaticKeys.INFESTED_STAGE);
   }

   public static void setInfestedStage(ItemStack stack, int stage) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      tag.func_74768_a(ShinobiStaticKeys.INFESTED_STAGE, stage);
   }

   /**
    * Runs on the server only. Besides storing the tomoe count, it resets the tomoe-evolution
    * counter and rolls a new target. If the main config is not a ShinobiConfig, the method returns
    * before writing anything, including the tomoe count itself.
    */
   public static void setTomoe(Entity entity, ItemStack stack, int tomoe) {
         if (entity.field_70170_p.field_72995_K) {
            return;
         }
         NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
         IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
         if (!(c instanceof ShinobiConfig)) return;
         ConfigProperty evolveTomoeMethodMin = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVO_TOMOE_METHOD_MIN_CONFIG);
         ConfigProperty evolveTomoeMethodMax = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVO_TOMOE_METHOD_MAX_CONFIG);
         int min = evolveTomoeMethodMin.getIntValue();
         int max = evolveTomoeMethodMax.getIntValue();
         // The multiplier uses the tomoe count stored before this call, because the new value is
         // written last. Moving from 1 to 2 tomoe with a roll of 15 gives 15 × (1 + 1) = 30 steps
         // for the next tomoe.
         int tomoe_Multiplier = (BaseSharingan.getTomoe(stack) + 1);
         int nextRequirement = (RandomUtils.getRandomFromBounds(min, max) * tomoe_Multiplier);
         // Resetting progress here means each tomoe starts counting again from zero toward its own
         // target.
         tag.func_74768_a(ShinobiStaticKeys.EVO_TOMOE_CUR, 0);
         tag.func_74768_a(ShinobiStaticKeys.EVO_TOMOE_MAX, nextRequirement);
         tag.func_74768_a(ShinobiStaticKeys.TOMOE, tomoe);
   }

   /**
    * Returns 0 when the key is missing, so a new stack counts as having no tomoe.
    */
   public static int getTomoe(ItemStack stack) {
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      if (!tag.func_74764_b(ShinobiStaticKeys.TOMOE)) {
         return 0;
      }
      return tag.func_74762_e(ShinobiStaticKeys.TOMOE);
   }

   @Nullable
   public EntityLivingBase getOwner(ItemStack stack, World world) {
      return super.getOwner(stack, world);
   }

   /**
    * After the parent records the owner, this also stores the owner's display name for updateName,
    * renames the stack, and rolls a new colour, so giving a stack a new owner changes its colour.
    */
   public void setOwner(ItemStack stack, EntityLivingBase entityIn) {
      super.setOwner(stack, entityIn);
      // Creates and attaches a compound when the stack has none, so the owner name always has a
      // place to be written.
      NBTTagCompound tag = stack.func_77978_p();
      if (tag == null) {
         tag = new NBTTagCompound();
      }

      tag.func_74778_a(ShinobiStaticKeys.OWNER_NAME, entityIn.func_70005_c_());
      stack.func_77982_d(tag);
      updateName(entityIn, stack);
      // Addition binds tighter than |, so this is (1 + r) | 0x20000000. With r from 0 to 16777214,
      // the low 24 bits hold 1 to 0xFFFFFF, and bit 29 is always set on top.
      this.func_82813_b(stack, 1 + entityIn.func_70681_au().nextInt(16777215) | 0x20000000);
   }

   /**
    * The colour is copied only when both stacks hold this item class. Otherwise only the parent's
    * owner data is copied.
    */
   @Override
   public void copyOwner(ItemStack toStack, ItemStack fromStack) {
      super.copyOwner(toStack, fromStack);
      if (toStack.func_77973_b() instanceof BaseSharingan && fromStack.func_77973_b() instanceof BaseSharingan) {
         this.func_82813_b(toStack, ((BaseSharingan)fromStack.func_77973_b()).func_82814_b(fromStack));
      }
   }

   /**
    * Uses the same colour formula as setOwner, but draws randomness from the given entity without
    * changing ownership. The write goes through the stack's own item, so a subclass's colour
    * storage is used if it overrides it.
    */
   public void setRandomColor(ItemStack stack, EntityLivingBase entity) {
      if (!stack.func_77942_o()) {
         stack.func_77982_d(new NBTTagCompound());
      }

      ((BaseSharingan)stack.func_77973_b()).func_82813_b(stack, 1 + entity.func_70681_au().nextInt(16777215) | 0x20000000);
   }

   /**
    * The colour is kept as an int under "color". A compound is created first if the stack has
    * none.
    */
   public void func_82813_b(ItemStack stack, int color) {
      if (!stack.func_77942_o()) {
         stack.func_77982_d(new NBTTagCompound());
      }

      stack.func_77978_p().func_74768_a("color", color);
   }

   /**
    * Returns 0 for a stack with no compound, and also for a compound without the key, because a
    * missing int reads as 0.
    */
   public int func_82814_b(ItemStack stack) {
      return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("color") : 0;
   }

   /**
    * Maps the evolution state to the numeric "style" model variant. Rinnegan uses the Mangekyo
    * type's Rinnegan ID. Mangekyo uses the type's item ID, and Eternal adds 100 to it, so an
    * Eternal stack whose type ID is 3 gives 103. Normal gives 0. Sharingan and a missing evolution
    * give the tomoe count.
    */
   public static int applyProperty(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
      int tomoe_ID = BaseSharingan.getTomoe(stack);
      Dojutsu dojutsuType = BaseSharingan.getCurrent_Evolution(stack);

      if (dojutsuType == Dojutsu.Rinnegan) {
         Mangekyo mangekyo = Mangekyo.getMS_Type(stack, false);
         return mangekyo.getRinneItemPropertyID();
      }
      if (dojutsuType == Dojutsu.Mangekyo || dojutsuType == Dojutsu.EternalMangekyo) {
         Mangekyo mangekyo = Mangekyo.getMS_Type(stack, false);
         return mangekyo.getItemPropertyID() + (dojutsuType == Dojutsu.EternalMangekyo ? 100 : 0);
      }
      // Checked after the Mangekyo cases. A Normal stack still shows variant 0 even if a tomoe
      // value is present.
      if (BaseSharingan.getCurrent_Evolution(stack) == Dojutsu.Normal) {
         return 0; // Default skin, no tomoe
      }
      return tomoe_ID;
   }

   /**
    * Rebuilds the display name from the stored owner name and the current evolution. If there is
    * no compound, or the current evolution is null, the name is left as it is. Every branch ends
    * with white formatting so that no colour carries over.
    */
   public static void updateName(EntityLivingBase entityIn, ItemStack stack) {
      NBTTagCompound tag = stack.func_77978_p();
      if (tag == null) {
         return;
      }
      String displayName = "";
      Mangekyo mangekyo = Mangekyo.getMS_Type(stack, false);
      Dojutsu dojutsu = BaseSharingan.getCurrent_Evolution(stack);

      // The owner prefix is added only when OWNER_NAME exists. setOwner writes it, and so does the
      // conversion from an unowned Mangekyo helmet.
      if (tag.func_74764_b(ShinobiStaticKeys.OWNER_NAME)) {
         displayName += (tag.func_74779_i(ShinobiStaticKeys.OWNER_NAME) + "'s ");
      }

      // Only one branch runs. The Eternal name shows both Mangekyo types, with the non-eternal
      // type first and the eternal type second.
      if (dojutsu == Dojutsu.Rinnegan) {
         displayName += TextFormatting.LIGHT_PURPLE + "Rinnegan" + TextFormatting.WHITE;
         stack.func_151001_c(displayName);
      } else if (dojutsu == Dojutsu.EternalMangekyo) {
         Mangekyo ms = Mangekyo.getMS_Type(stack, false);
         Mangekyo ems = Mangekyo.getMS_Type(stack, true);
         displayName += (TextFormatting.RED + "Eternal Mangekyo Sharingan ");
         displayName += TextFormatting.WHITE + "[" + TextFormatting.RED + ms.name() + " " + TextFormatting.WHITE + "| " + TextFormatting.RED + ems.name()  + TextFormatting.WHITE + "]" + TextFormatting.WHITE;
         stack.func_151001_c(displayName);
      } else if (dojutsu == Dojutsu.Mangekyo) {
         displayName += (TextFormatting.RED + "Mangekyo Sharingan - "+ mangekyo.name() + TextFormatting.WHITE);
         stack.func_151001_c(displayName);
      } else if (dojutsu == Dojutsu.Sharingan) {
         displayName += (TextFormatting.RED + "Sharingan" + TextFormatting.WHITE);
         stack.func_151001_c(displayName);
      } else if (dojutsu == Dojutsu.Normal) {
         displayName += (TextFormatting.GRAY + "Sharingan" + TextFormatting.WHITE);
         stack.func_151001_c(displayName);
      }
   }

   /**
    * Resolves the pupil texture path from the current evolution. For Mangekyo and Eternal the
    * folder comes from the Mangekyo type's enum name. Sharingan uses the tomoe_N folder, and every
    * other case, including null, falls back to tomoe_0.
    */
   public static ResourceLocation getPupilTexture(Entity entity, ItemStack stack) {
      Dojutsu current = getCurrent_Evolution(stack);

      Mangekyo mangekyo = Mangekyo.getMS_Type(stack, false);

      if (current == Dojutsu.Rinnegan)
         return new ResourceLocation("shinobiorigins", "textures/dojutsu/rinnegan/default/item.png");
      if (current == Dojutsu.EternalMangekyo)
         return new ResourceLocation("shinobiorigins", "textures/dojutsu/eternal_mangekyo/" + mangekyo.name() + "/item.png");
      if (current == Dojutsu.Mangekyo)
         return new ResourceLocation("shinobiorigins", "textures/dojutsu/mangekyo/" + mangekyo.name() + "/item.png");
      if (current == Dojutsu.Sharingan) {
         int tomoeAmt = getTomoe(stack);
         return new ResourceLocation("shinobiorigins", "textures/dojutsu/sharingan/tomoe_" + tomoeAmt + "/item.png");
      }
      return new ResourceLocation("shinobiorigins", "textures/dojutsu/sharingan/tomoe_0/item.png");
   }

   /**
    * Returns the colour stored in NBT, which is 0 when the stack has no compound.
    */
   public Integer getColor(ItemStack stack, EntityLivingBase user) {
      return this.func_82814_b(stack);
   }

   /**
    * Runs on the server only. It fills in defaults that are missing and then rebuilds the texture
    * keys that the eye model reads. A null stack is ignored. It is called both every armour tick
    * and every inventory tick, so each step must be safe to repeat.
    */
   public static void setEyeNBT(Entity entity, ItemStack stack) {
      if (stack == null) {return;}
      World world = entity.func_130014_f_();
      if (world.field_72995_K) {
         return;
      }

      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      if (entity instanceof EntityLivingBase) {
         EntityLivingBase entityIn = (EntityLivingBase)entity;
         // A TAG_TO_NEW_OWNER marker is used up once. The marker is removed before setOwner runs,
         // so the next call does not transfer ownership again.
         if (tag.func_74764_b(ShinobiStaticKeys.TAG_TO_NEW_OWNER)) {
            tag.func_82580_o(ShinobiStaticKeys.TAG_TO_NEW_OWNER);
            ((BaseSharingan)stack.func_77973_b()).setOwner(stack, entityIn);
         }
      }

      // Fresh stacks start at Normal for both the current and the maximum evolution. The tick
      // logic in onArmorTick needs both to be non-null to match its first stage.
      if (BaseSharingan.getCurrent_Evolution(stack) == null) {
         BaseSharingan.setCurrent_Evolution(stack, Dojutsu.Normal);
      }

      if (BaseSharingan.getMax_Evolution(stack) == null) {
         BaseSharingan.setMax_Evolution(stack, Dojutsu.Normal);
      }

      // The colour is rolled only once, on the first call that finds no "color" key.
      if (!tag.func_74764_b("color")) {
         ((BaseSharingan) stack.func_77973_b()).setRandomColor(stack, (EntityLivingBase)entity);
      }

      // The TOMOE key doubles as the first-initialisation marker. The random Mangekyo roll happens
      // only then, and its result is kept only when it is Sasuke. Every other type is chosen
      // later, in evolve, which rolls from all types except Sasuke.
      if (!tag.func_74764_b(ShinobiStaticKeys.TOMOE)) {
         tag.func_74768_a(ShinobiStaticKeys.TOMOE, 0);
          Mangekyo ms = Mangekyo.getRandomMSType();
         if (ms == Mangekyo.Sasuke) {
            Mangekyo.setMS_Type(stack, ms, false);

         }
      }

      // If the main config is not a ShinobiConfig, the method stops here. Counters, dodge display
      // and textures are then left as they were.
      IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
      if (!(c instanceof ShinobiConfig)) return;
      ConfigProperty awakenMangekyoMethodMin = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_MIN_CONFIG);
      ConfigProperty awakenMangekyoMethodMax = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_MAX_CONFIG);
      ConfigProperty awakenTomoeMethodMin = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_MIN_CONFIG);
      ConfigProperty awakenTomoeMethodMax = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_MAX_CONFIG);
      ConfigProperty evolveTomoeMethodMin = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVO_TOMOE_METHOD_MIN_CONFIG);
      ConfigProperty evolveTomoeMethodMax = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVO_TOMOE_METHOD_MAX_CONFIG);

      // Each progress target is rolled only when its MAX key is missing, so later config changes
      // do not affect stacks that already have targets. Each CUR counter starts at 0 together with
      // its target.
      if (!tag.func_74764_b(ShinobiStaticKeys.AWAKEN_MANGEKYO_MAX)) {
         int min = awakenMangekyoMethodMin.getIntValue();
         int max = awakenMangekyoMethodMax.getIntValue();
         tag.func_74768_a(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR, 0);
         tag.func_74768_a(ShinobiStaticKeys.AWAKEN_MANGEKYO_MAX, RandomUtils.getRandomFromBounds(min, max));
      }

      if (!tag.func_74764_b(ShinobiStaticKeys.AWAKEN_TOMOE_MAX)) {
         int min = awakenTomoeMethodMin.getIntValue();
         int max = awakenTomoeMethodMax.getIntValue();
         tag.func_74768_a(ShinobiStaticKeys.AWAKEN_TOMOE_CUR, 0);
         tag.func_74768_a(ShinobiStaticKeys.AWAKEN_TOMOE_MAX, RandomUtils.getRandomFromBounds(min, max));
      }

      if (!tag.func_74764_b(ShinobiStaticKeys.EVO_TOMOE_MAX)) {
         int min = evolveTomoeMethodMin.getIntValue();
         int max = evolveTomoeMethodMax.getIntValue();
         tag.func_74768_a(ShinobiStaticKeys.EVO_TOMOE_CUR, 0);
         tag.func_74768_a(ShinobiStaticKeys.EVO_TOMOE_MAX, RandomUtils.getRandomFromBounds(min, max));
      }

      // Caches the dodge chance in NBT for the tooltip. The value is rewritten only when it
      // differs from the freshly computed one.
      if (entity instanceof EntityLivingBase) {
         EntityLivingBase entityLiving = (EntityLivingBase)entity;
         if (!tag.func_74764_b(ShinobiStaticKeys.DODGECHANCE_DISPLAY)) {
            tag.func_74776_a(ShinobiStaticKeys.DODGECHANCE_DISPLAY, getDodgeChance(entityLiving, stack));
         } else {
            float display = tag.func_74760_g(ShinobiStaticKeys.DODGECHANCE_DISPLAY);
            float dodgeChance = getDodgeChance(entityLiving, stack);
            if (display != dodgeChance) {
               tag.func_74776_a(ShinobiStaticKeys.DODGECHANCE_DISPLAY, getDodgeChance(entityLiving, stack));
            }
         }
      }

      // When OVERRIDE_RENDERING is true, the method returns before touching any texture key, so
      // texture keys set by other code are kept.
      if (tag.func_74764_b(ShinobiStaticKeys.OVERRIDE_RENDERING)) {
         boolean enabled = tag.func_74767_n(ShinobiStaticKeys.OVERRIDE_RENDERING);
         if (enabled) {
            return;
         }
    }

      // All eight pupil and base-eye keys are cleared first. A key that no branch below sets
      // again, such as the base eyes outside Rinnegan, then stays absent instead of keeping an
      // older form's texture.
      tag.func_82580_o(StaticKeys.PUPIL_LEFT);
      tag.func_82580_o(StaticKeys.PUPIL_RIGHT_GLOW);
      tag.func_82580_o(StaticKeys.PUPIL_LEFT_GLOW);
      tag.func_82580_o(StaticKeys.PUPIL_RIGHT);
      tag.func_82580_o(StaticKeys.BASE_EYE_RIGHT);
      tag.func_82580_o(StaticKeys.BASE_EYE_LEFT);
      tag.func_82580_o(StaticKeys.BASE_EYE_RIGHT_GLOW);
      tag.func_82580_o(StaticKeys.BASE_EYE_LEFT_GLOW);

      // An infested stack uses a different base face texture. The pupil choice below does not
      // depend on this flag.
      if (tag.func_74767_n(ShinobiStaticKeys.INFESTED)) {
         tag.func_74778_a(StaticKeys.BASE_TEXTURE, "shinobiorigins:textures/dojutsu/mangekyo/warden/decal.png");
      } else {
         tag.func_74778_a(StaticKeys.BASE_TEXTURE, "shinobiorigins:textures/test/face_decal.png");
      }

      boolean isEternal = Mangekyo.isEternal(stack);
      Mangekyo mangekyo = Mangekyo.getMS_Type(stack, false);
      Dojutsu dojutsu = BaseSharingan.getCurrent_Evolution(stack);
      // True only for an Eternal or Rinnegan stack whose Mangekyo type reports hasRinnegan. Only
      // the Rinnegan block below reads it.
      boolean rinneShari = false;
      if ((dojutsu == Dojutsu.EternalMangekyo || dojutsu == Dojutsu.Rinnegan) && mangekyo.hasRinnegan()) {
         rinneShari = true;
      }

      // Eternal pupils need both the Eternal current evolution and Mangekyo.isEternal. An Eternal
      // stack that fails the second check skips the Mangekyo branch, because its evolution is not
      // Mangekyo, and ends up in the tomoe_0 branch without glow.
      if (dojutsu == Dojutsu.EternalMangekyo && isEternal) {
         tag.func_74778_a(StaticKeys.PUPIL_RIGHT, "shinobiorigins:textures/dojutsu/eternal_mangekyo/"+ mangekyo.name().toLowerCase() +"/item.png");
         tag.func_74778_a(StaticKeys.PUPIL_LEFT, "shinobiorigins:textures/dojutsu/eternal_mangekyo/"+ mangekyo.name().toLowerCase() +"/item.png");
         tag.func_74757_a(StaticKeys.PUPIL_RIGHT_GLOW, true);
         tag.func_74757_a(StaticKeys.PUPIL_LEFT_GLOW, true);
      } else if (dojutsu == Dojutsu.Mangekyo && mangekyo != Mangekyo.None) {
         tag.func_74778_a(StaticKeys.PUPIL_RIGHT, "shinobiorigins:textures/dojutsu/mangekyo/" + mangekyo.name().toLowerCase() + "/item.png");
         tag.func_74778_a(StaticKeys.PUPIL_LEFT, "shinobiorigins:textures/dojutsu/mangekyo/" + mangekyo.name().toLowerCase() + "/item.png");
         tag.func_74757_a(StaticKeys.PUPIL_RIGHT_GLOW, true);
         tag.func_74757_a(StaticKeys.PUPIL_LEFT_GLOW, true);
      } else if (dojutsu == Dojutsu.Sharingan) {
         int tomoe = getTomoe(stack);
         tag.func_74778_a(StaticKeys.PUPIL_RIGHT, "shinobiorigins:textures/dojutsu/sharingan/tomoe_" + tomoe + "/item.png");
         tag.func_74778_a(StaticKeys.PUPIL_LEFT, "shinobiorigins:textures/dojutsu/sharingan/tomoe_" + tomoe + "/item.png");
         // A Sasuke-type stack at 1 tomoe shows different eyes: the left eye uses the item_sasuke
         // texture from the tomoe_1 folder, and the right eye uses the tomoe_2 texture.
         if (mangekyo == Mangekyo.Sasuke && tomoe == 1) {
            tag.func_74778_a(StaticKeys.PUPIL_LEFT, "shinobiorigins:textures/dojutsu/sharingan/tomoe_" + tomoe + "/item_sasuke.png");
            tag.func_74778_a(StaticKeys.PUPIL_RIGHT, "shinobiorigins:textures/dojutsu/sharingan/tomoe_" + (tomoe + 1) + "/item.png");
         }
         tag.func_74757_a(StaticKeys.PUPIL_RIGHT_GLOW, true);
         tag.func_74757_a(StaticKeys.PUPIL_LEFT_GLOW, true);
      } else {
         tag.func_74778_a(StaticKeys.PUPIL_RIGHT, "shinobiorigins:textures/dojutsu/sharingan/tomoe_0/item.png");
         tag.func_74778_a(StaticKeys.PUPIL_LEFT, "shinobiorigins:textures/dojutsu/sharingan/tomoe_0/item.png");
         tag.func_74757_a(StaticKeys.PUPIL_RIGHT_GLOW, false);
         tag.func_74757_a(StaticKeys.PUPIL_LEFT_GLOW, false);
      }

      /* Rinnegan Skin */
      if (dojutsu == Dojutsu.Rinnegan) {
         // A plain Rinnegan draws the Rinnegan texture as the base of both eyes and removes both
         // pupils, so no pupil texture is drawn over it.
         if (!rinneShari) {
            tag.func_74778_a(StaticKeys.BASE_EYE_LEFT, "shinobiorigins:textures/dojutsu/rinnegan/default/eye.png");
            tag.func_74778_a(StaticKeys.BASE_EYE_RIGHT, "shinobiorigins:textures/dojutsu/rinnegan/default/eye.png");
            tag.func_82580_o(StaticKeys.PUPIL_LEFT);
            tag.func_82580_o(StaticKeys.PUPIL_RIGHT);
            tag.func_74757_a(StaticKeys.BASE_EYE_RIGHT_GLOW, true);
            tag.func_74757_a(StaticKeys.BASE_EYE_LEFT_GLOW, true);
         } else {
            tag.func_74778_a(StaticKeys.PUPIL_RIGHT, "shinobiorigins:textures/dojutsu/eternal_mangekyo/" + mangekyo.name().toLowerCase() + "/item.png");
            tag.func_74757_a(StaticKeys.PUPIL_RIGHT_GLOW, true);
            tag.func_74778_a(StaticKeys.BASE_EYE_LEFT, "shinobiorigins:textures/dojutsu/rinnegan/" + mangekyo.name().toLowerCase() + "/eye.png");
            tag.func_82580_o(StaticKeys.PUPIL_LEFT);
            tag.func_74757_a(StaticKeys.BASE_EYE_RIGHT_GLOW, true);
            tag.func_74757_a(StaticKeys.BASE_EYE_LEFT_GLOW, true);
         }
      }
   }

   /**
    * Runs the older per-tick effects first, then does the evolution progress, then refreshes the
    * NBT and the name. The progress block runs only for the owner, and only on ticks that are a
    * multiple of 20, so timer counters advance by one every 20 ticks.
    */
   @Override
   public void onArmorTick(World world, EntityPlayer entity, ItemStack stack) {
      onOldArmorTick(world, entity, stack);
      NBTTagCompound tag = stack.func_77978_p();
      IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
      if (!(c instanceof ShinobiConfig)) return;
      ConfigProperty evolveTomoeMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVOLVE_TOMOE_METHOD_CONFIG);
      ConfigProperty awakenTomoeMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_CONFIG);
      ConfigProperty awakenMangekyoMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_CONFIG);

      // Each counter is read before it is incremented, so the evolve check sees the value from the
      // previous step. With a target of 5, the counter reaches 5 on the fifth step and the
      // evolution happens on the sixth. Under the kill method (method 2) the counter is advanced
      // only by the kill hook, and this check still triggers the evolution.
      if (((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity) && entity.field_70173_aa % 20 == 0) {
         int min;
         int max;
         int current;
         Dojutsu current_Evo = getCurrent_Evolution(stack);
         Dojutsu max_Evo = getMax_Evolution(stack);
         int tomoe_evo_method = evolveTomoeMethodProp.getIntValue();
         int tomoe_awaken_method = awakenTomoeMethodProp.getIntValue();
         int mangekyo_awaken_method = awakenMangekyoMethodProp.getIntValue();

         // Stage three applies when the stack is at 3 tomoe and its maximum evolution is
         // Sharingan: progress toward Mangekyo. The current and maximum evolution must both be
         // Sharingan, so a stack that has been switched back from a higher form does not progress.
         if (current_Evo == Dojutsu.Sharingan && max_Evo == Dojutsu.Sharingan && BaseSharingan.getTomoe(stack) == 3) {

            current = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR);
            max = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_MAX);

            if (current < max && mangekyo_awaken_method == 1) {
               tag.func_74768_a(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR, current + 1);
            }

            if (current >= max) {
               BaseSharingan.evolve(entity, stack, Dojutsu.Mangekyo);
            }
         }

         // Stage two applies when the stack has fewer than 3 tomoe: progress toward the next
         // tomoe. evolveTomoe rolls a new, larger target through setTomoe. That write also sets
         // the tomoe count, so the stage-three check, which runs first in this tick, can only
         // match on a later step.
         if (current_Evo == Dojutsu.Sharingan && max_Evo == Dojutsu.Sharingan && BaseSharingan.getTomoe(stack) < 3) {

            current = tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_CUR);
            max = tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_MAX);

            if (current < max && tomoe_evo_method == 1) {
               tag.func_74768_a(ShinobiStaticKeys.EVO_TOMOE_CUR, current + 1);
            }

            if (current >= max) {
               BaseSharingan.evolveTomoe(entity, stack);
            }
         }

         // first step
         if (current_Evo == Dojutsu.Normal && max_Evo == Dojutsu.Normal) {

            // Stage one applies when the current and maximum evolution are both Normal: progress
            // toward awakening the Sharingan. When the target is met, evolve grants the first
            // tomoe.
            current = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_CUR);
            max = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_MAX);

            if (current < max && tomoe_awaken_method == 1) {
               tag.func_74768_a(ShinobiStaticKeys.AWAKEN_TOMOE_CUR, current + 1);
            }

            if (current >= max) {
               BaseSharingan.evolve(entity, stack, Dojutsu.Sharingan);
            }
         }
      }
      // Runs every tick, not only every 20 ticks, so textures and the name follow changes made by
      // other code right away.
      setEyeNBT(entity, stack);
      updateName(entity, stack);

      // Each tick this reapplies a 22-tick effect at amplifier 9 with both boolean flags off. The
      // effect lasts longer than the one-tick interval, so it never runs out while the eye is
      // worn.
      entity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 22, 9, false, false));
   }

   /**
    * Runs the Susanoo skeleton tick procedure while the entity data flag "susanoo_activated" is
    * set. On the client, every 80 ticks at phase 70, it marks matching nearby entities as glowing.
    */
   public void onOldArmorTick(World world, EntityPlayer entity, ItemStack stack) {
      if (entity.getEntityData().func_74767_n("susanoo_activated")) {
         HashMap<String, Object> dependencies = new HashMap<String, Object>();
         dependencies.put("entity", entity);
         dependencies.put("world", world);
         ProcedureSusanooSkeletonBodyTickEvent.executeProcedure(dependencies);
      }
      if (entity.field_70173_aa % 80 == 70 && world.field_72995_K) {
         int x = entity.func_180425_c().func_177958_n();
         int y = entity.func_180425_c().func_177956_o();
         int z = entity.func_180425_c().func_177952_p();
         // The box reaches 10 blocks in each direction from the wearer's block position. Results
         // are sorted by squared distance to that point, nearest first. Only entities for which
         // func_82150_aj returns true are passed to setGlowingFor with 75.
         List<Entity> foundEntities = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 10.0, y - 10.0, z - 10.0, x + 10.0, y + 10.0, z + 10.0), null).stream().sorted(Comparator.comparing(e -> e.func_70092_e(x, y, z))).collect(Collectors.toList());
         for (Entity foundEntity : foundEntities) {
            if (!foundEntity.func_82150_aj()) continue;
            ProcedureOnLivingUpdate.setGlowingFor(foundEntity, 75);
         }
      }
   }

   /**
    * Builds the tooltip: an optional description line, the dodge percentage, an infested line,
    * then a progress line for the current stage and the Mangekyo jutsu lines. The progress lines
    * show the amount still needed, MAX minus CUR, so a target of 30 with 12 done shows 18.
    */
   public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
      // The description line appears only for a stack that has no compound when the tooltip is
      // built.
      if (!stack.func_77942_o()) {
         tooltip.add(TextFormatting.DARK_GRAY
                 + I18n.func_74838_a("tooltip.sharingan.descr")
                 + TextFormatting.WHITE);
      }
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      String dodgeChanceTxt = I18n.func_74838_a("tooltip.dodge.descr");
      Dojutsu dojutsuType = getCurrent_Evolution(stack);
      Dojutsu maxEvo = BaseSharingan.getMax_Evolution(stack);
      int tomoe = getTomoe(stack);
      float dodgeChance = 0.f;
      EntityLivingBase owner = ((BaseSharingan)stack.func_77973_b()).getOwner(stack, worldIn);
      // Prefers the value cached by setEyeNBT. Without it, the value is computed from the owner if
      // one is found, and otherwise stays 0.
      if (tag.func_74764_b(ShinobiStaticKeys.DODGECHANCE_DISPLAY)) {
         dodgeChance = tag.func_74760_g(ShinobiStaticKeys.DODGECHANCE_DISPLAY);
      } else if (owner != null) {
         dodgeChance = BaseSharingan.getDodgeChance(owner, stack);
      }

         // A chance of 0.15 is shown as "15%", because the value is scaled by 100 and formatted
         // with no decimals.
         tooltip.add(TextFormatting.DARK_GRAY
                 + String.format("%.0f", dodgeChance * 100.f)
                 + "% " + dodgeChanceTxt
                 + TextFormatting.WHITE);

      if (BaseSharingan.isInfested(stack)) {
         tooltip.add(TextFormatting.AQUA + "Infested" + TextFormatting.WHITE);
      }

      // If the config is not a ShinobiConfig, the tooltip stops after the dodge and infested
      // lines.
      IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
      if (!(c instanceof ShinobiConfig)) return;
      ConfigProperty awakenTomoeMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_CONFIG);
      ConfigProperty awakenTomoeKillType = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_KILL_TYPE_CONFIG);
      // The method setting 1 shows the remaining timer steps, and any other value shows the
      // remaining kills.
      if (BaseSharingan.getCurrent_Evolution(stack) == Dojutsu.Normal && BaseSharingan.getMax_Evolution(stack) == Dojutsu.Normal) {
         if (awakenTomoeMethodProp.getIntValue() == 1) {
            tooltip.add("Timer: " + TextFormatting.GREEN + (tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_MAX) - tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_CUR)));
         } else {
            int killTypeID = awakenTomoeKillType.getIntValue();
            // Kill type 1 is shown as Mobs and 2 as Players. Every other ID is shown as Mobs or
            // Players.
            String killType = ((killTypeID == 1 || killTypeID == 2) ? ((killTypeID == 1) ? "Mobs" : "Players") : "Mobs or Players");
            tooltip.add("Kills Required to Awaken Sharingan: " + TextFormatting.GREEN + (tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_MAX) - tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_CUR)) + TextFormatting.GRAY + " - " + TextFormatting.GREEN + killType);
         }
      }
      ConfigProperty evolveTomoeMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVOLVE_TOMOE_METHOD_CONFIG);
      ConfigProperty evolveTomoeKillTypeProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVOLVE_TOMOE_KILL_TYPE_CONFIG);
      ConfigProperty awakenMangekyoMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_CONFIG);
      ConfigProperty awakenMangekyoKillTypeProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_KILL_TYPE_CONFIG);
      // Progress lines appear only while the maximum evolution is still Sharingan. A stack
      // switched down from a higher form shows only its tomoe count.
      if (dojutsuType == Dojutsu.Sharingan) {
         tooltip.add("Tomoe: "+ TextFormatting.RED + tomoe);

         if (maxEvo == Dojutsu.Sharingan) {
            if (tomoe < 3) { // Can evolve
               if (evolveTomoeMethodProp.getIntValue() == 1) {
                  tooltip.add("Timer: " + TextFormatting.GREEN + (tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_MAX) - tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_CUR)));
               } else {
                  int killTypeID = evolveTomoeKillTypeProp.getIntValue();
                  String killType = ((killTypeID == 1 || killTypeID == 2) ? ((killTypeID == 1) ? "Mobs" : "Players") : "Mobs or Players");
                  tooltip.add("Kills Required to Evolve Tomoe: " + TextFormatting.GREEN + (tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_MAX) - tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_CUR)) + TextFormatting.GRAY + " - " + TextFormatting.GREEN + killType);
               }
            } else if (tomoe == 3) { // Can awaken mangekyo
               // At 3 tomoe the line shows the remaining Mangekyo awakening progress, read from
               // the AWAKEN_MANGEKYO counters.
               if (awakenMangekyoMethodProp.getIntValue() == 1) {
                  tooltip.add("Timer: " + TextFormatting.GREEN + (tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_MAX) - tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR)));
               } else {
                  int killTypeID = awakenMangekyoKillTypeProp.getIntValue();
                  String killType = ((killTypeID == 1 || killTypeID == 2) ? ((killTypeID == 1) ? "Mobs" : "Players") : "Mobs or Players");
                  tooltip.add("Kills Required to Evolve Tomoe: " + TextFormatting.GREEN + (tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_MAX) - tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR)) + TextFormatting.GRAY + " - " + TextFormatting.GREEN + killType);
               }
            }
         }
      }
      // The first two jutsu lines come straight from the non-eternal Mangekyo type and are cast to
      // BaseDojutsuAbility to get their tooltip text.
      if (dojutsuType == Dojutsu.Mangekyo || dojutsuType == Dojutsu.EternalMangekyo) {
         Mangekyo ms = Mangekyo.getMS_Type(stack, false);
         Mangekyo ems = Mangekyo.getMS_Type(stack, true);

         if (ms.getJutsu1() != null) {
            tooltip.add(TextFormatting.ITALIC + "Jutsu 1: " + TextFormatting.RESET + "" + TextFormatting.GRAY + ((BaseDojutsuAbility)ms.getJutsu1()).getTooltipInfo()
                    + TextFormatting.WHITE);
         }

         if (ms.getJutsu2() != null) {
            tooltip.add(TextFormatting.ITALIC + "Jutsu 2: " + TextFormatting.RESET + "" + TextFormatting.GRAY + ((BaseDojutsuAbility)ms.getJutsu2()).getTooltipInfo()
                    + TextFormatting.WHITE);
         }

         // The third jutsu line needs an Eternal type other than None. getJutsu3 returns non-null
         // only for the EternalMangekyo evolution, and the line is added only if the result is a
         // BaseDojutsuAbility.
         if (ems != Mangekyo.None) {
            if (this.getJutsu3(stack, owner) != null) {
               Jutsu jutsu = this.getJutsu3(stack, owner);
               if (jutsu instanceof BaseDojutsuAbility) {
                  tooltip.add(TextFormatting.ITALIC + "Jutsu 3: " + TextFormatting.RESET + "" + TextFormatting.GRAY + ((BaseDojutsuAbility)jutsu).getTooltipInfo()
                          + TextFormatting.WHITE);
               }
            }
         }
      }

   }

   /**
    * On every inventory tick this refreshes the NBT and the name, so a stack carried but not worn
    * stays current. The entity is cast to EntityLivingBase for updateName. The "style" property
    * getter is registered again with the same logic as in the constructor.
    */
   public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
      super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
      BaseSharingan.setEyeNBT(entityIn, stack);
      BaseSharingan.updateName((EntityLivingBase)entityIn, stack);
      this.func_185043_a(new ResourceLocation("style"), new IItemPropertyGetter() {
         public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
            return BaseSharingan.applyProperty(stack, worldIn, entityIn);
         }
      });
   }

   /**
    * Returns a chance between 0 and 1. A "DodgeChance" float stored on the stack overrides
    * everything else. Otherwise Sharingan gives 0.05, 0.15 or 0.25 for 1, 2 or 3 tomoe. Mangekyo
    * and Eternal give 1.0 while a TemporalShield timer is active, and otherwise the type's own
    * value. Every other case gives 0, including Sharingan with 0 tomoe and Rinnegan.
    */
   public static float getDodgeChance(EntityLivingBase entity, ItemStack stack) {
      if (!(stack.func_77973_b() instanceof BaseSharingan)) {
         return 0.f;
      }
      Dojutsu dojutsuType = BaseSharingan.getCurrent_Evolution(stack);
      int tomoe = BaseSharingan.getTomoe(stack);
      // The stored override is checked before the evolution, so it also applies to Normal and
      // Rinnegan stacks.
      if (stack.func_77942_o())
      {
         assert stack.func_77978_p() != null;
     
         if (stack.func_77978_p().func_74764_b("DodgeChance"))
           return stack.func_77978_p().func_74760_g("DodgeChance"); 
      } 
      if (dojutsuType == Dojutsu.Sharingan) {
         if (tomoe == 1) {
            return 0.05f;
         }
         if (tomoe == 2) {
            return 0.15f;
         }
         if (tomoe == 3) {
            return 0.25f;
         }
      } else if (dojutsuType == Dojutsu.Mangekyo || dojutsuType == Dojutsu.EternalMangekyo) {
         // The type is read before the shield check, but it is used only when no shield is active.
         Mangekyo ms = Mangekyo.getMS_Type(stack, false);

         // This may register a timer holder for the entity as a side effect, even when no shield
         // is involved.
         EntityTimer entityTimer = EntityTimerUtils.getOrRegister(entity);
         if (entityTimer.hasTimer(TemporalShield.TS_ACTIVE)) {
            Timer temporalShield = entityTimer.getTimer(TemporalShield.TS_ACTIVE);
            if (temporalShield.getActive()) {
               return 1.f;
            }
         }
         return ms.getDodgeChance();
      }
      // Normal, Rinnegan, a missing evolution, and Sharingan with a tomoe count outside 1 to 3 all
      // reach this line.
      return 0;
   }

   /**
    * Raises the maximum evolution by exactly one step, and also sets the current evolution to it.
    * Only the transitions written below are accepted. Any other pair, such as Normal directly to
    * Mangekyo, does nothing. The method runs only on the server and only for the owner.
    */
   public static void evolve(EntityLivingBase entity, ItemStack stack, Dojutsu evolution) {
      // SERVER ONLY
      if (entity.field_70170_p.field_72995_K) {
         return;
      }
      // Asking for the evolution the stack already has as its maximum is a no-op, so repeated
      // calls from the tick loop do not reset anything.
      Dojutsu maxEvolution = BaseSharingan.getMax_Evolution(stack);
      if (maxEvolution == evolution) {
         return;
      }
      if (!((ItemDojutsu.Base)stack.func_77973_b()).isOwner(stack, entity)) {
         return;
      }
      NBTTagCompound tag = NBTUtils.getOrCreateNBT(stack);
      // Form 0 - Normal
      if (maxEvolution == Dojutsu.Normal && evolution == Dojutsu.Sharingan) {
         // The awakening counter is checked here as well as in the caller. It is reset to 0, then
         // evolveTomoe moves the tomoe count from 0 to 1 and rolls the first tomoe target
         // (multiplier 0 + 1 = 1). After that both evolutions are set to Sharingan.
         int current = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_CUR);
         if (current >= tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_MAX)) {
            tag.func_74768_a(ShinobiStaticKeys.AWAKEN_TOMOE_CUR, 0);
            BaseSharingan.evolveTomoe(entity, stack);
            BaseSharingan.setMax_Evolution(stack, Dojutsu.Sharingan);
            BaseSharingan.setCurrent_Evolution(stack, Dojutsu.Sharingan);
         }
      } else if (maxEvolution == Dojutsu.Sharingan && evolution == Dojutsu.Mangekyo) {
         // Mangekyo requires exactly 3 tomoe. If no type was chosen when the stack was created, a
         // random type other than Sasuke is picked now.
         if (BaseSharingan.getTomoe(stack) != 3) {
            return;
         }
         if (Mangekyo.getMS_Type(stack, false) == Mangekyo.None) {
            Mangekyo.setMS_Type(stack, Mangekyo.getRandomMSTypeExceptSasuke(), false);
         }
         BaseSharingan.setMax_Evolution(stack, evolution);
         BaseSharingan.setCurrent_Evolution(stack, evolution);
      } else if (maxEvolution == Dojutsu.Mangekyo && evolution == Dojutsu.EternalMangekyo) {

         // Eternal and Rinnegan steps have no counter of their own here. They only update the
         // evolutions and rename the stack right away.
         BaseSharingan.setMax_Evolution(stack, evolution);
         BaseSharingan.setCurrent_Evolution(stack, evolution);
         updateName(entity, stack);
      } else if (maxEvolution == Dojutsu.EternalMangekyo && evolution == Dojutsu.Rinnegan) {
         BaseSharingan.setMax_Evolution(stack, evolution);
         BaseSharingan.setCurrent_Evolution(stack, evolution);
         updateName(entity, stack);
      }
   }

   /**
    * Adds one tomoe on the server, up to 3. Going through setTomoe also resets the tomoe counter
    * and rolls the next, larger target.
    */
   public static void evolveTomoe(EntityLivingBase entity, ItemStack stack) {
      if (entity.field_70170_p.field_72995_K) {
         return;
      }
      int current = BaseSharingan.getTomoe(stack);
      if (current < 3) {
         BaseSharingan.setTomoe(entity, stack, current + 1);
      }
   }

   /**
    * Moves the shown form one step up, limited by the stored maximum evolution. Sharingan skips to
    * Eternal when the maximum is Eternal or higher, so plain Mangekyo cannot be shown on such
    * stacks. Mangekyo has no next step here and stays as it is.
    */
   public static void nextEvolution(EntityLivingBase entity, ItemStack stack) {
      if (!(stack.func_77973_b() instanceof BaseSharingan)) {
         return;
      }
      if (!((BaseSharingan)stack.func_77973_b()).isOwner(stack, entity)) {
         return;
      }
      Dojutsu max_Evo = getMax_Evolution(stack);
      Dojutsu current_Evo = getCurrent_Evolution(stack);
      Dojutsu next_Evo = current_Evo;

      // These checks are independent ifs with conditions that do not overlap, so at most one
      // changes next_Evo. For example, Sharingan with Rinnegan as maximum goes to Eternal, and the
      // next call goes to Rinnegan.
      if (current_Evo == Dojutsu.Sharingan && max_Evo == Dojutsu.Mangekyo) {
         next_Evo = Dojutsu.Mangekyo;
      }

      if (current_Evo == Dojutsu.Sharingan && (max_Evo == Dojutsu.EternalMangekyo || max_Evo == Dojutsu.Rinnegan)) {
         next_Evo = Dojutsu.EternalMangekyo;
      }

      if (current_Evo == Dojutsu.EternalMangekyo && max_Evo == Dojutsu.Rinnegan) {
         next_Evo = Dojutsu.Rinnegan;
      }

      // Normal moves up to Sharingan whenever any higher form has been reached, including a
      // maximum that has no branch in evolve.
      if (current_Evo == Dojutsu.Normal && max_Evo != Dojutsu.Normal) {
         next_Evo = Dojutsu.Sharingan;
      }
      // If nothing matched, the current evolution is written back unchanged.
      setCurrent_Evolution(stack, next_Evo);
   }

   /**
    * Moves the shown form one step down: Rinnegan to Eternal, Eternal or Mangekyo to Sharingan,
    * Sharingan to Normal. Normal stays Normal. The maximum evolution is not changed, so
    * nextEvolution can go back up.
    */
   public static void prevEvolution(EntityLivingBase entity, ItemStack stack) {
      if (!(stack.func_77973_b() instanceof BaseSharingan)) {
         return;
      }
      if (!((BaseSharingan)stack.func_77973_b()).isOwner(stack, entity)) {
         return;
      }
      Dojutsu current_Evo = getCurrent_Evolution(stack);
      Dojutsu prev_Evo = current_Evo;
      if (current_Evo == Dojutsu.Rinnegan) { // Rinnegan
         prev_Evo = Dojutsu.EternalMangekyo; // Eternal Mangekyo
      }

      if (current_Evo == Dojutsu.EternalMangekyo) { // Eternal Mangekyo
         prev_Evo = Dojutsu.Sharingan; // Sharingan
      }

      if (current_Evo == Dojutsu.Mangekyo) {
         prev_Evo = Dojutsu.Sharingan; // Sharingan
      }

      if (current_Evo == Dojutsu.Sharingan) {
         prev_Evo = Dojutsu.Normal;
      }

      setCurrent_Evolution(stack, prev_Evo);
   }

   /**
    * Builds a fully set-up Sharingan stack from a SharinganConvertible item, owned by the given
    * entity, with 3 tomoe. Each later property, if present, replaces the evolutions set before it:
    * Mangekyo type, then Eternal, then Rinnegan. Eternal and Rinnegan are applied only when the
    * convertible has a Mangekyo type. Any other item gives an empty stack.
    */
   public static ItemStack convertShariItem(EntityLivingBase entity, ItemStack stack) {
      if (stack.func_77973_b() instanceof SharinganConvertible) {
         SharinganConvertible convertible = (SharinganConvertible)stack.func_77973_b();
         // setOwner comes first, so the new stack gets its compound, owner name and random colour
         // before the evolution keys are written.
         ItemStack shari = new ItemStack(Items.SHARINGAN);
         ((BaseSharingan) shari.func_77973_b()).setOwner(shari, entity);
         BaseSharingan.setTomoe(entity, shari, 3);
         BaseSharingan.setMax_Evolution(shari, Dojutsu.Sharingan);
         BaseSharingan.setCurrent_Evolution(shari, Dojutsu.Sharingan);
         if (convertible.getMangekyo() != Mangekyo.None) {
            Mangekyo.setMS_Type(shari, convertible.getMangekyo(), false);
            BaseSharingan.setMax_Evolution(shari, Dojutsu.Mangekyo);
            BaseSharingan.setCurrent_Evolution(shari, Dojutsu.Mangekyo);
            if (convertible.isEMS()) {
               Mangekyo.setMS_Type(shari, convertible.getMangekyo(), true);
               BaseSharingan.setMax_Evolution(shari, Dojutsu.EternalMangekyo);
               BaseSharingan.setCurrent_Evolution(shari, Dojutsu.EternalMangekyo);
            }
            // Rinnegan is checked after Eternal and replaces it, but the Eternal type set just
            // above stays, so Rinnegan textures can still use it.
            if (convertible.isRinnegan()) {
               BaseSharingan.setMax_Evolution(shari, Dojutsu.Rinnegan);
               BaseSharingan.setCurrent_Evolution(shari, Dojutsu.Rinnegan);
            }
         }
         return shari;
      }
      // Returns the empty stack constant instead of null for items that cannot be converted.
      return ItemStack.field_190927_a;
   }


   /**
    * Converts a helmet from the base Naruto mod into this item. The plain Sharingan helmet becomes
    * a fresh stack owned by the same owner; its evolution and counters are then seeded by
    * setEyeNBT. The two Mangekyo helmets become Mangekyo stacks with 3 tomoe, a fixed type and the
    * source stack's colour. Any other item gives an empty stack.
    */
   public static ItemStack convertItem(EntityLivingBase entity, ItemStack stack) {
      if (stack.func_77973_b() == ItemSharingan.helmet) {
         EntityLivingBase owner = ((ItemSharingan.Base) stack.func_77973_b()).getOwner(stack, entity.field_70170_p);
         // A plain helmet whose owner cannot be found in this world cannot be converted.
         if (owner == null) {
            return ItemStack.field_190927_a;
         }

         ItemStack shari = new ItemStack(Items.SHARINGAN);
         ((BaseSharingan) shari.func_77973_b()).setOwner(shari, owner);

         return shari;
      } else if (stack.func_77973_b() == ItemMangekyoSharingan.helmet) {
         UUID ownerID = ProcedureUtils.getOwnerId(stack);
         EntityLivingBase owner = ((ItemDojutsu.Base)stack.func_77973_b()).getOwner(stack, entity.field_70170_p);
         ItemStack shari = new ItemStack(Items.SHARINGAN);
         BaseSharingan base = (BaseSharingan)shari.func_77973_b();
         // The type is set to Sasuke first. The branch below can change it for a helmet whose
         // recorded owner is not found in the world.
         Mangekyo.setMS_Type(shari, Mangekyo.Sasuke, false);

         // The owner id comes from the helmet's NBT, while the owner entity must be found in this
         // world. When an id exists but no entity is found, the stack records that id as original
         // owner, gets a fixed owner name and uses the Itachi type. When the owner is the
         // converting entity, ownership goes to that entity. Any other owner leaves the stack
         // unowned.
         if (ownerID != null && owner == null) {
            NBTTagCompound tag = shari.func_77978_p();
            if (tag != null) {
               ProcedureUtils.setOriginalOwner(shari, ownerID);
               tag.func_74778_a(ShinobiStaticKeys.OWNER_NAME, "Itachi Uchiha");
               Mangekyo.setMS_Type(shari, Mangekyo.Itachi, false);
            }
         } else if (owner != null && owner == entity) {
            base.setOwner(shari, entity);
         }

         // setTomoe here also rolls a tomoe target. That target is not used while the maximum
         // evolution is Mangekyo.
         BaseSharingan.setTomoe(entity, shari, 3);
         BaseSharingan.setMax_Evolution(shari, Dojutsu.Mangekyo);
         BaseSharingan.setCurrent_Evolution(shari, Dojutsu.Mangekyo);
         // The colour is read through this item's reader from the source stack, which returns
         // whatever int that stack stores under "color", or 0.
         base.func_82813_b(shari, base.func_82814_b(stack));

         return shari;
      } else if (stack.func_77973_b() == ItemMangekyoSharinganObito.helmet) {
         UUID ownerID = ProcedureUtils.getOwnerId(stack);
         ItemStack shari = new ItemStack(Items.SHARINGAN);
         BaseSharingan base = (BaseSharingan)shari.func_77973_b();
         Mangekyo.setMS_Type(shari, Mangekyo.Obito, false);

         if (ownerID == null) {
            ProcedureUtils.setOriginalOwner(shari, UUID.fromString("069a79f4-44e9-4726-a5be-fca90e38aaf5"));
            NBTTagCompound tag = shari.func_77978_p();
            if (tag != null) {
               tag.func_74778_a(ShinobiStaticKeys.OWNER_NAME, "Obito Uchiha");
            }
         }

         BaseSharingan.setTomoe(entity, shari, 3);
         BaseSharingan.setMax_Evolution(shari, Dojutsu.Mangekyo);
         BaseSharingan.setCurrent_Evolution(shari, Dojutsu.Mangekyo);
         base.func_82813_b(shari, base.func_82814_b(stack));

         return shari;
      }

      return ItemStack.field_190927_a;
   }

   /**
    * Every stack of this item counts as a Sharingan, whatever its evolution.
    */
   public boolean isSharingan(ItemStack stack, EntityLivingBase user) {
      return true;
   }

   /**
    * True for Eternal as well as plain Mangekyo, so checks for Mangekyo features also cover
    * Eternal stacks.
    */
   public boolean isMangekyo(ItemStack stack, EntityLivingBase user) {
      Dojutsu current = getCurrent_Evolution(stack);
      return current == Dojutsu.Mangekyo || current == Dojutsu.EternalMangekyo;
   }

   public boolean isEternal(ItemStack stack, EntityLivingBase user) {
      Dojutsu current = getCurrent_Evolution(stack);
      return current == Dojutsu.EternalMangekyo;
   }

   public boolean isRinnegan(ItemStack stack, EntityLivingBase user) {
      Dojutsu current = getCurrent_Evolution(stack);
      return current == Dojutsu.Rinnegan;
   }

   public Jutsu getJutsu1() {
      return null;
   }

   public Jutsu getJutsu2() {
      return null;
   }

   public Jutsu getJutsu3() {
      return null;
   }

   /**
    * Null unless the current form is Mangekyo or Eternal. It then returns the first jutsu of the
    * non-eternal type, which may itself be null.
    */
   public Jutsu getJutsu1(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      Dojutsu cur_Evo = getCurrent_Evolution(itemStack);
      if (cur_Evo != Dojutsu.Mangekyo && cur_Evo != Dojutsu.EternalMangekyo) {
         return null;
      }
      Mangekyo ms = Mangekyo.getMS_Type(itemStack, false);
      return ms.getJutsu1();
   }

   /**
    * Every Mangekyo or Eternal stack gets the same registered Susanoo ability, whatever its type.
    */
   public Jutsu getJutsu2(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      Dojutsu cur_Evo = getCurrent_Evolution(itemStack);
      if (cur_Evo != Dojutsu.Mangekyo && cur_Evo != Dojutsu.EternalMangekyo) {
         return null;
      }
      return AbilityRegistry.SUSANOO;
   }

   /**
    * Defined only for the Eternal current form. When the eternal and non-eternal types match, the
    * type's EMS jutsu is used, falling back to its first jutsu when that is null. When they
    * differ, the eternal type's first jutsu is used.
    */
   public Jutsu getJutsu3(ItemStack itemStack, EntityLivingBase entityLivingBase) {
      Dojutsu cur_Evo = getCurrent_Evolution(itemStack);
      if (cur_Evo == Dojutsu.EternalMangekyo) {
         Mangekyo ms = Mangekyo.getMS_Type(itemStack, false);
         Mangekyo ems = Mangekyo.getMS_Type(itemStack, true);
         if (ms == ems) {
            if (ems.getEMSJutsu() != null) {
               return ems.getEMSJutsu();
            }
            return ems.getJutsu1();
         }
         return ems.getJutsu1();
      }
      return null;
   }

   /**
    * Registers one inventory model at metadata 0. The variants between forms come from the "style"
    * property, not from extra metadata.
    */
   @Override
   public void registerModels() {
      ShinobiOrigins.PROXY.registerItemRenderer(this, 0, "inventory");
   }

   /**
    * Event listener that turns kills into evolution progress when the config uses the kill method
    * (value 2). It only increments counters; the actual evolution happens in onArmorTick once a
    * counter reaches its target.
    */
   public static class Player_Sharingan_Hook {
      /**
       * A victim counts as a mob if it is a hostile EntityMob or a custom NPC. The NPC check
       * compares the class name without case, so no reference to that class is needed.
       */
      public static boolean isValidMob(Entity entity) {
         if (!(entity instanceof EntityLivingBase)) {
            return false;
         }
         if (entity instanceof EntityMob) {
            return true;
         }
         if (entity.getClass().getName().equalsIgnoreCase("noppes.npcs.entity.EntityCustomNpc")) {
            return true;
         }
         return false;
      }

      /**
       * Kill type 1 counts mobs only, 2 counts players only, and 3 counts both. Any other value
       * counts nothing.
       */
      public static boolean canIncrement(int killType, Entity victim) {
         if (killType == 1 && isValidMob(victim)) {
            return true;
         }
         if (killType == 2 &&
                 victim instanceof EntityPlayer) {
            return true;
         }
         if (killType == 3 &&
                 (isValidMob(victim) || victim instanceof EntityPlayer)) {
            return true;
         }
         return false;
      }

      /**
       * The chain of early returns keeps this to server-side kills by a player, excluding the
       * player's own death.
       */
      @SubscribeEvent
      public void sharinganKillEvolution(LivingDeathEvent event) {
         Entity attacker = event.getSource().func_76346_g();
         if (attacker == null) {
            return;
         }
         // The check uses the attacker's world. Counters are only changed on the server, matching
         // the server-only evolve.
         if (attacker.field_70170_p.field_72995_K) {
            return;
         }
         if (!(attacker instanceof EntityPlayer)) {
            return;
         }
         Entity victim = event.getEntity();
         EntityPlayer player = (EntityPlayer) attacker;
         // Skips the case where the attacker and victim have the same UUID. The == on UUID objects
         // matches only when both calls return the same instance.
         if (attacker.func_110124_au() == victim.func_110124_au()) {
            return;
         }
         // Uses whatever dojutsu DojutsuUtils reports as active. A kill while wearing any other
         // eye does nothing.
         ItemStack helmet = DojutsuUtils.getActiveDojutsu(player);
         if (!(helmet.func_77973_b() instanceof BaseSharingan)) {
            return;
         }
         Dojutsu current_Evo = BaseSharingan.getCurrent_Evolution(helmet);
         // If the helmet has no compound, an empty one is attached, so the counter writes below
         // still land on the stack.
         NBTTagCompound tag = helmet.func_77978_p();
         if (tag == null) {
            tag = new NBTTagCompound();
            helmet.func_77982_d(tag);
         }
         int tomoe = BaseSharingan.getTomoe(helmet);
         IConfig c = ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
         if (!(c instanceof ShinobiConfig)) return;
         ConfigProperty awakenTomoeKillTypeProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_KILL_TYPE_CONFIG);
         ConfigProperty awakenTomoeMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_TOMOE_METHOD_CONFIG);
         ConfigProperty evolveTomoeKillTypeProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVOLVE_TOMOE_KILL_TYPE_CONFIG);
         ConfigProperty evolveTomoeMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.EVOLVE_TOMOE_METHOD_CONFIG);
         ConfigProperty awakenMangekyoKillTypeProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_KILL_TYPE_CONFIG);
         ConfigProperty awakenMangekyoMethodProp = ((ShinobiConfig) c).getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.AWAKEN_MANGEKYO_METHOD_CONFIG);

         // At most one counter is incremented per kill, chosen by stage. Awakening requires Normal
         // with 0 tomoe, tomoe evolution requires Sharingan below 3, and Mangekyo awakening
         // requires Sharingan at 3. Each stage also needs its own method setting to be 2.
         if (current_Evo == Dojutsu.Normal && tomoe == 0 && awakenTomoeMethodProp.getIntValue() == 2) {
            // Check if the kill should be added
            int killType = awakenTomoeKillTypeProp.getIntValue();
            if (canIncrement(killType, victim)) {
               int current = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_TOMOE_CUR);
               tag.func_74768_a(ShinobiStaticKeys.AWAKEN_TOMOE_CUR, current + 1);
            }
         } else if (current_Evo == Dojutsu.Sharingan && tomoe < 3 && evolveTomoeMethodProp.getIntValue() == 2) {
            // The current evolution is checked here but the maximum is not, so while the form
            // shown is Sharingan and the tomoe count is below 3, kills still count toward the next
            // tomoe.
            int killType = evolveTomoeKillTypeProp.getIntValue();
            // Check if the kill counts towards the next tomoe
            if (canIncrement(killType, victim)) {
               int current = tag.func_74762_e(ShinobiStaticKeys.EVO_TOMOE_CUR);
               tag.func_74768_a(ShinobiStaticKeys.EVO_TOMOE_CUR, current + 1);
            }
         } else if (current_Evo == Dojutsu.Sharingan && tomoe == 3 && awakenMangekyoMethodProp.getIntValue() == 2) {
            // Counts toward Mangekyo awakening whenever Sharingan with 3 tomoe is the form shown.
            // onArmorTick evolves the stack only while its maximum is still Sharingan.
            int killType = awakenMangekyoKillTypeProp.getIntValue();
            if (canIncrement(killType, victim)) {
               int current = tag.func_74762_e(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR);
               tag.func_74768_a(ShinobiStaticKeys.AWAKEN_MANGEKYO_CUR, current + 1);
            }
         }
      }
   }
}
