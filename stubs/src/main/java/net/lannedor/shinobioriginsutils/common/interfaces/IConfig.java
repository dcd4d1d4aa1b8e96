// Stand-in for the utils library mod IConfig: a config file that loads and travels as NBT.
package net.lannedor.shinobioriginsutils.common.interfaces;

import net.minecraft.nbt.NBTTagCompound;

public interface IConfig {
    void loadFromFile();
    NBTTagCompound writeToNBT();
    void readFromNBT(NBTTagCompound tag);
    String getKey();
    String getStringFromJsonBackup();
}
