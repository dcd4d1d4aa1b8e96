// Stand-in for Forge 1.12.2 Side: the logical side a mod runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;
    public boolean isClient() { return this == CLIENT; }
}
