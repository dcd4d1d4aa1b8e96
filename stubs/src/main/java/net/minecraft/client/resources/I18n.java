// Stand-in for Minecraft 1.12.2 client I18n: formats keys from the lang table of text.translation.I18n.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
    /** format: the translated value (the key when no loaded namespace has it), formatted with the args. */
    public static String func_135052_a(String key, Object... args) {
        String value = net.minecraft.util.text.translation.I18n.func_74838_a(key);
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }
}
