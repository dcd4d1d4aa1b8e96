// Stand-in for Minecraft 1.12.2 Entity (with Forge's data and capabilities): identity, position, world, save/load.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public int field_70173_aa;
    protected Random field_70146_Z = new Random();
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    private UUID uuid = UUID.randomUUID();
    private NBTTagCompound customEntityData = new NBTTagCompound();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = new LinkedHashMap<>(event.getCapabilities());
    }

    public UUID func_110124_au() { return uuid; }
    public void func_184221_a(UUID id) { uuid = id; }
    public int func_145782_y() { return entityId; }
    /** setEntityId: a client's copy takes the id the server gave the entity. */
    public void func_145769_d(int id) { entityId = id; }
    /**
     * Returns the simple class name; the game returns a custom name or the translated entity name.
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }
    public World func_130014_f_() { return field_70170_p; }
    public Entity func_174793_f() { return this; }
    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
    public double func_70092_e(double x, double y, double z) {
        return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
    }
    /**
     * Fixed, where the game reads the light level at the entity's position.
     */
    public int func_70070_b() { return 15728880; }
    /**
     * Fixed false here; in the game sneaking, invisibility and riding follow the entity's state.
     */
    public boolean func_70093_af() { return false; }
    public boolean func_82150_aj() { return false; }
    public boolean func_184218_aH() { return false; }
    public Iterable<ItemStack> func_184193_aE() { return Collections.emptyList(); }

    /**
     * Only counts ticks, unlike the game's full update.
     */
    public void func_70071_h_() { field_70173_aa++; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }


    public NBTTagCompound getEntityData() { return customEntityData; }
    public boolean hasCapability(Capability<?> cap, EnumFacing facing) { return getCapability(cap, facing) != null; }
    public <T> T getCapability(Capability<T> cap, EnumFacing facing) {
        for (ICapabilityProvider p : capabilities.values()) if (p.hasCapability(cap, facing)) return p.getCapability(cap, facing);
        return null;
    }

    /**
     * Only UUID, Forge data and capabilities are saved; the game also writes position, motion,
     * rotation and more.
     */
    @SuppressWarnings("unchecked")
    // host save: UUID, ForgeData, ForgeCaps (INBTSerializable providers by key), then func_70014_b
    public NBTTagCompound func_189511_e(NBTTagCompound c) {
        c.func_186854_a("UUID", uuid);
        c.func_74782_a("ForgeData", customEntityData);
        NBTTagCompound caps = new NBTTagCompound();
        capabilities.forEach((k, p) -> { if (p instanceof INBTSerializable) caps.func_74782_a(k.toString(), ((INBTSerializable<NBTBase>) p).serializeNBT()); });
        c.func_74782_a("ForgeCaps", caps);
        func_70014_b(c);
        return c;
    }
    @SuppressWarnings("unchecked")
    // host load
    public void func_70020_e(NBTTagCompound c) {
        if (c.func_186855_b("UUID")) uuid = c.func_186857_a("UUID");
        customEntityData = c.func_74775_l("ForgeData");
        NBTTagCompound caps = c.func_74775_l("ForgeCaps");
        capabilities.forEach((k, p) -> {
            if (p instanceof INBTSerializable && caps.func_74764_b(k.toString())) ((INBTSerializable<NBTBase>) p).deserializeNBT(caps.func_74781_a(k.toString()));
        });
        func_70037_a(c);
    }
    protected void func_70037_a(NBTTagCompound c) {}
    protected void func_70014_b(NBTTagCompound c) {}
}
