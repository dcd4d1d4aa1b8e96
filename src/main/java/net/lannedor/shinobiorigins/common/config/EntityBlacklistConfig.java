/*
 * Reads a JSON file holding an "Entities" array of registry names into a list of EntityData and
 * answers lookups by name. Each load clears the list before refilling it, and the built-in backup
 * text holds an empty array. The NBT methods carry nothing, so the list comes only from the file.
 */
package net.lannedor.shinobiorigins.common.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.lannedor.shinobiorigins.common.drop.EntityData;
import net.lannedor.shinobioriginsutils.common.config.data.BaseConfig;

public class EntityBlacklistConfig extends BaseConfig{
    private String key;
    private List<EntityData> entities;
    public EntityBlacklistConfig(String key, File parentDir) {
        super(parentDir, "entity_blacklist", ".json");
        this.key = key;
        entities = new ArrayList<>();
    }

    @Override
    public void loadFromFile() {
        super.loadFromFile();
        // Cleared first so a reload replaces the list; if parsing then fails, the list stays empty
        // or partly filled.
        this.entities.clear();
        try {
            JsonElement element = new JsonParser().parse(new String(Files.readAllBytes(getMainFile().toPath())));
            JsonObject mainObj = element.getAsJsonObject();
            // Every element must be a string; names are stored as written, duplicates included.
            JsonArray entities = mainObj.get("Entities").getAsJsonArray();
            for(JsonElement jsonElement : entities){
                String entityReg = jsonElement.getAsString();
                EntityData entityData = new EntityData(entityReg);
                this.entities.add(entityData);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public NBTTagCompound writeToNBT() {
        return new NBTTagCompound();
    }

    public void readFromNBT(NBTTagCompound tag) {

    }

    public String getKey() {
        return key;
    }

    public String getStringFromJsonBackup() {
        return "{\n" +
                "  \"Entities\": []\n" +
                "}";
    }

    /**
     * Returns the backing list, which the next loadFromFile clears and refills.
     */
    public List<EntityData> getEntities(){
        return entities;
    }
    /**
     * Linear scan comparing names ignoring case; returns the first match, or null if none, and
     * throws on a null name.
     */
    public EntityData getEntity(String entityName){
        for(EntityData entity : entities){
            if(entity.getRegName().equalsIgnoreCase(entityName.toLowerCase())){
                return entity;
            }
        }
        return null;
    }
}
