// Stand-in for Minecraft 1.12.2 EntityPlayer: inventory, open container, GUI opening, chat, tick and attack.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.*;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz, field_71070_bA;
    public final List<ITextComponent> chat = new ArrayList<>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_71070_bA = field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
    }
    public String func_70005_c_() { return name; }
    public void func_145747_a(ITextComponent message) { chat.add(message); }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        return slot == EntityEquipmentSlot.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
    }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        // No throw motion or pickup delay is set here, unlike the game.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    // host tick: living tick, main stacks' func_77663_a, armour's onArmorTick, PlayerTickEvent END
    public void func_70071_h_() {
        super.func_70071_h_();
        for (int i = 0; i < 36; i++) {
            ItemStack s = field_71071_by.field_70462_a.get(i);
            if (!s.func_190926_b()) s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
        }
        for (ItemStack s : field_71071_by.field_70460_b) if (!s.func_190926_b()) s.func_77973_b().onArmorTick(field_70170_p, this, s);
        // Only the END phase fires here, while the game also posts START before the tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    // host attack with the held item
    public void func_71059_n(Entity target) {
        ItemStack s = func_184582_a(EntityEquipmentSlot.MAINHAND);
        // Damage is a fixed 1 and no AttackEntityEvent fires, unlike the game, which uses the
        // attack attribute.
        if (target.func_70097_a(DamageSource.func_76365_a(this), 1f) && target instanceof EntityLivingBase && !s.func_190926_b())
            s.func_77973_b().func_77644_a(s, (EntityLivingBase) target, this);
    }

    // Forge: server element -> openContainer (+ the twin client player's screen); on a remote world the screen
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        // Instead of a network message, the server branch opens the screen directly on the local
        // client player when its UUID matches, while the game sends an open-GUI packet to the
        // client.
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod instanceof String ? (String) mod : mod.getClass().getAnnotation(Mod.class).modid());
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer client = this;
        if (handler == null) return;
        if (!world.field_72995_K) {
            Object container = handler.getServerGuiElement(id, this, world, x, y, z);
            if (!(container instanceof Container)) return;
            field_71070_bA = (Container) container;
            client = mc == null ? null : mc.field_71439_g;
            if (client == null || !client.func_110124_au().equals(func_110124_au())) return;
        }
        Object gui = handler.getClientGuiElement(id, client, client.field_70170_p, x, y, z);
        if (gui instanceof GuiScreen && mc != null) mc.func_147108_a((GuiScreen) gui);
    }

    // host close screen
    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }
}
