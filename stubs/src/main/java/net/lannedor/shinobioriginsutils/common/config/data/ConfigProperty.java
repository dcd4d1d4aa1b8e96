// Stand-in for the utils library mod ConfigProperty: wraps a Forge config Property.
package net.lannedor.shinobioriginsutils.common.config.data;

import net.minecraftforge.common.config.Property;

public class ConfigProperty {
    private final Property property;

    public ConfigProperty(Property property) { this.property = property; }
    public Property getProperty() { return property; }
    public int getIntValue() { return property.getInt(); }
    public boolean getBooleanValue() { return property.getBoolean(); }
}
