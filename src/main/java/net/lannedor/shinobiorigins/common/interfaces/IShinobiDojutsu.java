package net.lannedor.shinobiorigins.common.interfaces;

import net.minecraft.item.ItemStack;
import net.lannedor.shinobiorigins.common.data.Dojutsu;
import net.lannedor.shinobioriginsutils.common.dojutsu.IDojutsu;

/**
 * Both overloads default to Dojutsu.Normal; the stack overload falls back to the no-argument one
 * unless overridden.
 */
public interface IShinobiDojutsu extends IDojutsu {

    /* Przypisuje do kazdego dojutsu enuma z Dojutsu i kropka */
    default Dojutsu getDojutsuType(){
        return Dojutsu.Normal;
    }

    /* Mozliwosc zmiany typu przez NBT */
    default Dojutsu getDojutsuType(ItemStack stack){
        return getDojutsuType();
    }
}
