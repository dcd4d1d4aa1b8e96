// Stand-in for the utils library mod Learner: a release's item and the advancement that teaches it.
package net.lannedor.shinobioriginsutils.common.data;

public class Learner {
    private final String itemRegistry, advRegistry;

    public Learner(String itemRegistry, String advRegistry) { this.itemRegistry = itemRegistry; this.advRegistry = advRegistry; }
    public String getItemRegistry() { return itemRegistry; }
    public String getAdvRegistry() { return advRegistry; }
}
