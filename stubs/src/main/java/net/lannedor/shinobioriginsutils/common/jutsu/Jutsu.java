// Stand-in for the utils library mod Jutsu: a jutsu.
package net.lannedor.shinobioriginsutils.common.jutsu;

public class Jutsu {
    public Jutsu(String name) {}
}
