// Stand-in for the utils library mod BaseConfig: a config file, written from its backup when missing.
package net.lannedor.shinobioriginsutils.common.config.data;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.lannedor.shinobioriginsutils.common.interfaces.IConfig;

public abstract class BaseConfig implements IConfig {
    private final File mainFile;

    public BaseConfig(File parentDir, String name, String ext) { this.mainFile = new File(parentDir, name + ext); }
    public File getMainFile() { return mainFile; }

    @Override
    public void loadFromFile() {
        if (mainFile.exists()) return;
        try {
            mainFile.getParentFile().mkdirs();
            Files.write(mainFile.toPath(), getStringFromJsonBackup().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
