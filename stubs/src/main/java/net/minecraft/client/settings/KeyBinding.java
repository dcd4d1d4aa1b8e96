// Stand-in for Minecraft 1.12.2 KeyBinding: a named key that counts presses.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    /** Bindings by description; a newer binding with the same description replaces the older. */
    private static final Map<String, KeyBinding> ALL = new HashMap<>();
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.put(description, this);
    }

    /** isPressed: consumes one press. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    /** onTick: adds a press to every binding on that key. */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding k : ALL.values()) if (k.keyCode == keyCode) ++k.pressTime;
    }
}
