// Stand-in for the utils library mod IConfig: a config file that loads from its file or its built-in backup.
package net.lannedor.shinobioriginsutils.common.interfaces;

public interface IConfig {
    void loadFromFile();
    String getStringFromJsonBackup();
}
