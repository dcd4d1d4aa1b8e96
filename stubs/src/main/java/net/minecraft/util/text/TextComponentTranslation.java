// Stand-in for Minecraft 1.12.2 TextComponentTranslation: a chat message by key and arguments (the key itself is the format).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;
    public TextComponentTranslation(String key, Object... args) { this.key = key; this.args = args; }
    public String func_150260_c() {
        Object[] a = new Object[args.length];
        for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).func_150260_c() : args[i];
        try { return String.format(key, a); } catch (RuntimeException e) { return key; }
    }
    public String toString() { return func_150260_c(); }
}
