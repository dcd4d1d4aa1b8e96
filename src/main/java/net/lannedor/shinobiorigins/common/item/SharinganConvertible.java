/*
 * Single-stack item carrying a Mangekyo value plus EMS and Rinnegan flags, all set through chained
 * constructors. The two-argument form leaves both flags false, and the three-argument form sets
 * EMS. The boolean form picks Sasuke for true and Itachi for false, with both flags true.
 */
package net.lannedor.shinobiorigins.common.item;

import net.lannedor.shinobiorigins.common.creativetabs.ModTab;
import net.lannedor.shinobiorigins.common.data.Mangekyo;

public class SharinganConvertible extends BaseItem {

    private Mangekyo mangekyo;
    private boolean isEMS;
    private boolean isRinnegan;

    public SharinganConvertible(String name, Mangekyo mangekyo) {
        super(name, ModTab.tab);
        func_77625_d(1);
        this.mangekyo = mangekyo;
    }
    
    public SharinganConvertible(String name, Mangekyo mangekyo, boolean isEMS){
        this(name, mangekyo);
        this.isEMS = isEMS;
    }

    public SharinganConvertible(String name, boolean isSasuke) {
        this(name, isSasuke ? Mangekyo.Sasuke : Mangekyo.Itachi, true);
        this.isRinnegan = true;
    }

    public Mangekyo getMangekyo() {
        return mangekyo;
    }

    public boolean isEMS() {
        return isEMS;
    }

    public boolean isRinnegan() {
        return isRinnegan;
    }

}
