// Stand-in for Minecraft 1.12.2 TextFormatting: the chat colour and style codes (section sign + code).
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), WHITE('f'), ITALIC('o'), RESET('r');

    private final String text;
    TextFormatting(char code) { text = "\u00a7" + code; }
    public String toString() { return text; }
}
