// Stand-in for the utils library mod Jutsu: a named jutsu.
package net.lannedor.shinobioriginsutils.common.jutsu;

public class Jutsu {
    private final String name;

    public Jutsu(String name) { this.name = name; }
    public String getName() { return name; }
}
