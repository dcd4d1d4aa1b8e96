// Stand-in for Minecraft 1.12.2 EntityLivingBase: health, potion effects, equipment, attack, death and drops.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
    private final NonNullList<ItemStack> equipment = NonNullList.func_191197_a(6, ItemStack.field_190927_a);
    private float health = 20.0F;
    private boolean dead;

    public EntityLivingBase(World world) { super(world); }

    public float func_110143_aJ() { return health; }
    /**
     * Health is capped at a fixed 20 here, not at the max-health attribute as in the game.
     */
    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, 20.0F)); }
    public boolean func_70631_g_() { return false; }
    public Random func_70681_au() { return field_70146_Z; }

    public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }
    public PotionEffect func_70660_b(Potion potion) { return effects.get(potion); }
    public boolean func_70644_a(Potion potion) { return effects.containsKey(potion); }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment.get(slot.func_188452_c()); }
    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> l = new ArrayList<>();
        for (EntityEquipmentSlot s : EntityEquipmentSlot.values()) l.add(func_184582_a(s));
        return l;
    }
    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
    /**
     * Empty here, while the game starts using the item in that hand.
     */
    public void func_184598_c(EnumHand hand) {}

    // host tick: LivingUpdateEvent (a cancel stops here), potion countdown
    public void func_70071_h_() {
        super.func_70071_h_();
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        effects.values().removeIf(e -> !e.func_76455_a(this));
    }

    // host attack: LivingAttackEvent, LivingDamageEvent (either cancelled: false), health, death at 0
    public boolean func_70097_a(DamageSource source, float amount) {
        // There is no invulnerability cooldown or armour reduction here, unlike the game.
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        func_70606_j(health - damage.getAmount());
        if (health <= 0) func_70645_a(source);
        return true;
    }

    // host death: LivingDeathEvent (a cancel stops it), dropLoot, LivingDropsEvent (a cancel keeps its drops out)
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)) || dead) return;
        dead = true;
        if (field_70170_p.field_72995_K) return;
        // Looting is fixed at 0 and the loot hook is empty, so drops start empty; the game rolls
        // the loot table.
        func_184610_a(true, 0, cause);
        ArrayList<EntityItem> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops, 0, true))) drops.forEach(field_70170_p::func_72838_d);
    }
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {}

    public void func_70014_b(NBTTagCompound c) { c.func_74776_a("Health", health); }
    public void func_70037_a(NBTTagCompound c) { if (c.func_74764_b("Health")) health = c.func_74760_g("Health"); }
}
