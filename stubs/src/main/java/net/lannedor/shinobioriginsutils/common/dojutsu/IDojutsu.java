// Stand-in for the utils library mod IDojutsu: marks an eye (dojutsu) item.
package net.lannedor.shinobioriginsutils.common.dojutsu;

public interface IDojutsu {
}
