// Stand-in for Forge 1.12.2 Property: one typed value of a .cfg file.
package net.minecraftforge.common.config;

public class Property {
    /**
     * Only four of Forge's property types exist in this stub; Forge's enum also has COLOR and
     * MOD_ID.
     */
    public enum Type { STRING, INTEGER, BOOLEAN, DOUBLE }

    private final String name;
    final Type type;
    String value, defaultValue, comment;
    boolean changed;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = defaultValue = value;
        this.type = type;
    }

    public String getName() { return name; }
    public String getString() { return value; }

    // The value as an int, or the default when the value is not one (as Forge does).
    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue.trim());
        }
    }

    public boolean getBoolean() { return Boolean.parseBoolean((isBoolean(value) ? value : defaultValue).trim()); }
    public void set(int v) { set(Integer.toString(v)); }
    public void set(boolean v) { set(Boolean.toString(v)); }

    public void set(String v) {
        if (!v.equals(value)) changed = true;
        value = v;
    }

    private static double parse(String s, boolean decimal) { return decimal ? Double.parseDouble(s.trim()) : Integer.parseInt(s.trim()); }
    private static boolean isBoolean(String s) { return s.trim().equalsIgnoreCase("true") || s.trim().equalsIgnoreCase("false"); }

    boolean isValid() {
        try {
            if (type == Type.INTEGER || type == Type.DOUBLE) parse(value, type == Type.DOUBLE);
            return type != Type.BOOLEAN || isBoolean(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
