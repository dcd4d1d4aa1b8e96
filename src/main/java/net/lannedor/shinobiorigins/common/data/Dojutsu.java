package net.lannedor.shinobiorigins.common.data;

/**
 * Evolution stages of an eye, stored in NBT by name.
 */
public enum Dojutsu {
    Normal,
    Sharingan,
    Mangekyo,
    EternalMangekyo,
    Rinnegan;

    /**
     * Matching ignores case. A null or unknown name yields Normal.
     */
    public static Dojutsu getFromName(String name) {
        for (Dojutsu dojutsu : values()) {
            if (dojutsu.name().equalsIgnoreCase(name)) {
                return dojutsu;
            }
        }
        return Normal;
    }
}
