package net.lannedor.shinobiorigins.common.data;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.lannedor.shinobiorigins.common.registry.AbilityRegistry;
import net.lannedor.shinobioriginsutils.common.jutsu.Jutsu;
import net.lannedor.shinobioriginsutils.common.utils.NBTUtils;

/**
 * Mangekyo types. The jutsu getters read AbilityRegistry when called, so they give null before
 * AbilityRegistry.registerJutsu has run.
 */
public enum Mangekyo {
    None(0f, 10, 200, false),
    Itachi(0.35f, 11, 200, false),
    Sasuke(0.3f, 12, 201, true),
    Obito(0.4f, 13, 200, false),
    Madara(0.4f, 14, 200, false);

    public static final String MS_TYPE = "MS_Type";
    public static final String EMS_TYPE = "EMS_Type";
    private static final Random RANDOM = new Random();

    private final float dodgeChance;
    private final int itemPropertyID;
    private final int rinneItemPropertyID;
    private final boolean hasRinnegan;

    Mangekyo(float dodgeChance, int itemPropertyID, int rinneItemPropertyID, boolean hasRinnegan) {
        this.dodgeChance = dodgeChance;
        this.itemPropertyID = itemPropertyID;
        this.rinneItemPropertyID = rinneItemPropertyID;
        this.hasRinnegan = hasRinnegan;
    }

    public Jutsu getJutsu1() {
        switch (this) {
            case Itachi: return AbilityRegistry.AMATERASU;
            case Sasuke: return AbilityRegistry.KAGUTSUCHI;
            case Obito: return AbilityRegistry.KAMUI;
            case Madara: return AbilityRegistry.TEMPORAL_SHIELD;
            default: return null;
        }
    }

    public Jutsu getJutsu2() {
        return AbilityRegistry.SUSANOO;
    }

    /**
     * The extra jutsu an eternal eye of the same type gets; null for types without one.
     */
    public Jutsu getEMSJutsu() {
        return this == Itachi ? AbilityRegistry.TSUKUYOMI : null;
    }

    public float getDodgeChance() {
        return dodgeChance;
    }

    public int getItemPropertyID() {
        return itemPropertyID;
    }

    /**
     * A type with its own Rinnegan look has its own id; the others share the default one.
     */
    public int getRinneItemPropertyID() {
        return rinneItemPropertyID;
    }

    public boolean hasRinnegan() {
        return hasRinnegan;
    }

    /**
     * Any type but None.
     */
    public static Mangekyo getRandomMSType() {
        Mangekyo[] values = values();
        return values[1 + RANDOM.nextInt(values.length - 1)];
    }

    /**
     * Any type but None and Sasuke.
     */
    public static Mangekyo getRandomMSTypeExceptSasuke() {
        Mangekyo ms;
        do {
            ms = getRandomMSType();
        } while (ms == Sasuke);
        return ms;
    }

    /**
     * A stack without the key (or with an unknown name) gives None.
     */
    public static Mangekyo getMS_Type(ItemStack stack, boolean eternal) {
        NBTTagCompound tag = stack.func_77978_p();
        String key = eternal ? EMS_TYPE : MS_TYPE;
        if (tag == null || !tag.func_74764_b(key)) {
            return None;
        }
        String name = tag.func_74779_i(key);
        for (Mangekyo ms : values()) {
            if (ms.name().equalsIgnoreCase(name)) {
                return ms;
            }
        }
        return None;
    }

    public static void setMS_Type(ItemStack stack, Mangekyo type, boolean eternal) {
        NBTUtils.getOrCreateNBT(stack).func_74778_a(eternal ? EMS_TYPE : MS_TYPE, type.name());
    }

    /**
     * True when an eternal type other than None is stored.
     */
    public static boolean isEternal(ItemStack stack) {
        return getMS_Type(stack, true) != None;
    }
}
