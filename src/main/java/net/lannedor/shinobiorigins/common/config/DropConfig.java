/*
 * Parses a drops JSON file into a list of rarities, each holding weighted drops with optional NBT
 * tags, and a list of entities linked to those rarities. loadFromFile builds every rarity first
 * and only then reads "Tracking", because entity linking looks rarities up by name through
 * getRarity. Global entities receive the global rarity list; the "Entities" object then adds
 * rarities to an existing entity or creates a new one. Name lookups are case-insensitive linear
 * scans, and the NBT methods carry no data.
 */
package net.lannedor.shinobiorigins.common.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.drop.EntityData;
import net.lannedor.shinobiorigins.common.drop.Rarity;
import net.lannedor.shinobiorigins.common.utils.MiscUtils;
import net.lannedor.shinobioriginsutils.common.config.data.BaseConfig;

public class DropConfig extends BaseConfig {
    private String key;
    /**
     * Filled in the order of the "Rarities" object; getRarity returns the first name match, so of
     * two names differing only in case, only the first is ever found.
     */
    private List<Rarity> rarities;
    private List<EntityData> entities;
    public DropConfig(String key, File parentDir) {
        super(parentDir, "drops", ".json");
        this.key = key;
        this.entities = new ArrayList<>();
        this.rarities = new ArrayList<>();
    }

    @Override
    public void loadFromFile() {
        super.loadFromFile();
        // Both lists are cleared before parsing so a reload replaces rather than appends; a parse
        // failure leaves them partly filled.
        this.rarities.clear();
        this.entities.clear();
        try {
            JsonElement element = new JsonParser().parse(new String(Files.readAllBytes(getMainFile().toPath())));
            JsonObject mainObj = element.getAsJsonObject();
            JsonObject tracking = mainObj.get("Tracking").getAsJsonObject();
            JsonObject rarities = mainObj.get("Rarities").getAsJsonObject();
            for (Map.Entry<String, JsonElement> set : rarities.entrySet()) {
                String rarityName = set.getKey();
                JsonElement val = set.getValue();
                JsonObject rarityObj = val.getAsJsonObject();
                // "Weight" is required; "Default_Drop_Weight" falls back to 25 and applies to
                // every drop not named in "Drop_Weights".
                int weight = rarityObj.get("Weight").getAsInt();
                int default_Drop_Weight = 25;
                if (rarityObj.has("Default_Drop_Weight")){
                    default_Drop_Weight = rarityObj.get("Default_Drop_Weight").getAsInt();
                }
                HashMap<String, Integer> dropWeights = new HashMap<>();
                // Maps a drop's registry name to its own weight, overriding the default for that
                // exact name only.
                if(rarityObj.has("Drop_Weights")){
                    JsonObject drop_Weights = rarityObj.getAsJsonObject("Drop_Weights");
                    for(Map.Entry<String, JsonElement> drops : drop_Weights.entrySet()){
                        String key = drops.getKey();
                        int dropWeight = drops.getValue().getAsInt();
                        dropWeights.put(key, dropWeight);
                    }
                }
                Rarity rarity = new Rarity(rarityName, weight, default_Drop_Weight);
                JsonArray dropsArray = rarityObj.getAsJsonArray("Drops");
                for (int i = 0; i < dropsArray.size(); i++) {
                    JsonElement dropElement = dropsArray.get(i);
                    String regName = null;
                    // A plain string entry is just a registry name; for an object, getAsString
                    // throws UnsupportedOperationException, which is caught so regName stays null
                    // and the object form is parsed below.
                    try {
                        regName = dropElement.getAsString();
                    }catch(UnsupportedOperationException e){}
                    NBTTagCompound tags = new NBTTagCompound();
                    if (regName == null) {
                        // The object form needs "Name" and a "Tags" array; each tag has "Name",
                        // "Type" and "Value", and "Type" picks the NBT setter ignoring case.
                        JsonObject obj = dropElement.getAsJsonObject();
                        regName = obj.get("Name").getAsString();
                        JsonArray tagArray = obj.get("Tags").getAsJsonArray();
                        for (int tagIndex = 0; tagIndex < tagArray.size(); tagIndex++) {
                            JsonObject tagObj = tagArray.get(tagIndex).getAsJsonObject();
                            String tagName = tagObj.get("Name").getAsString();
                            String type = tagObj.get("Type").getAsString();
                            JsonElement value = tagObj.get("Value");
                            // A "Type" other than the six below matches no branch, so that tag is
                            // skipped without an error.
                            if(type.equalsIgnoreCase("boolean")){
                                tags.func_74757_a(tagName, value.getAsBoolean());
                            }else if(type.equalsIgnoreCase("int")){
                                tags.func_74768_a(tagName, value.getAsInt());
                            }else if(type.equalsIgnoreCase("double")){
                                tags.func_74780_a(tagName, value.getAsDouble());
                            }else if(type.equalsIgnoreCase("float")){
                                tags.func_74776_a(tagName, value.getAsFloat());
                            }else if(type.equalsIgnoreCase("long")){
                                tags.func_74772_a(tagName, value.getAsLong());
                            }else if(type.equalsIgnoreCase("string")){
                                tags.func_74778_a(tagName, value.getAsString());
                            }
                        }
                    }
                    // Example: "Default_Drop_Weight" 25 and "Drop_Weights" {"a": 5} give drop "a"
                    // a rate of 5 and any other drop 25; this lookup is exact and case-sensitive,
                    // unlike getRarity.
                    int dropRate = default_Drop_Weight;
                    if(dropWeights.containsKey(regName)){
                        dropRate = dropWeights.get(regName);
                    }
                    rarity.addDrop(regName, dropRate, tags);
                }
                this.rarities.add(rarity);
            }
            // Every global entity gets every global rarity, in listed order. Unknown rarity names
            // are skipped.
            JsonArray global_Entities = tracking.get("Global_Entities").getAsJsonArray();
            JsonArray global_Rarities = tracking.get("Global_Rarities").getAsJsonArray();
            // Each name creates a new EntityData without a lookup, so a repeated name gives two
            // entries and getEntity finds only the first.
            for(JsonElement entityName: global_Entities){
                String regName = entityName.getAsString();
                EntityData entity = new EntityData(regName);
                for(JsonElement global_Rarity : global_Rarities){
                    String rarityName = global_Rarity.getAsString();
                    Rarity rarity = getRarity(rarityName);
                    if(rarity != null) entity.addRarity(rarity);
                }
                entities.add(entity);
            }
            // This local name hides the field, which is why the field is reached through
            // this.entities below.
            JsonObject entities = tracking.get("Entities").getAsJsonObject();
            for(Map.Entry<String, JsonElement> elements : entities.entrySet()){
                String entityReg = elements.getKey();
                // An entity already added as global gets these rarities on top of its global ones.
                EntityData entity = getEntity(entityReg);
                if(entity == null){
                    entity = new EntityData(entityReg);
                }
                JsonArray array = elements.getValue().getAsJsonArray();
                for(int i = 0; i < array.size(); i++){
                    String rarityType = array.get(i).getAsString();
                    Rarity rarity = getRarity(rarityType);
                    // A rarity name that matches no parsed rarity is skipped; the entity is still
                    // kept even if none match.
                    if(rarity == null){
                        continue;
                    }
                    entity.addRarity(rarity);
                }
                // A second lookup tells whether the entity is new; an existing entry is already in
                // the list and was changed in place.
                if(getEntity(entityReg) == null){
                    this.entities.add(entity);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an empty tag and readFromNBT ignores its input, so drop data comes only from
     * loadFromFile.
     */
    public NBTTagCompound writeToNBT() {
        return new NBTTagCompound();
    }

    public void readFromNBT(NBTTagCompound tag) {

    }

    public String getKey() {
        return key;
    }

    public String getStringFromJsonBackup() {
        InputStream input = ShinobiOrigins.class.getResourceAsStream("/assets/shinobiorigins/backups/drops.json");
        if(input == null){
            MiscUtils.ReportFatalCrash("Config Backup file not found!!! shinobiorigins may be corrupted!!!");
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }
    /**
     * Returns the backing list itself; a later loadFromFile clears and refills this same list.
     */
    public List<EntityData> getEntities(){
        return entities;
    }
    public List<Rarity> getRarities(){
        return rarities;
    }
    /**
     * Returns the first entity whose name matches ignoring case, or null; lowering the argument
     * first does not change the result, and a null name throws.
     */
    public EntityData getEntity(String entityName){
        for(EntityData entity : entities){
            if(entity.getRegName().equalsIgnoreCase(entityName.toLowerCase())){
                return entity;
            }
        }
        return null;
    }
    /**
     * Returns the first rarity whose name matches ignoring case, or null; the entity linking in
     * loadFromFile relies on null to skip unknown names.
     */
    public Rarity getRarity(String rarityName){
        for(Rarity rarity : rarities){
            if(rarity.getName().equalsIgnoreCase(rarityName.toLowerCase())){
                return rarity;
            }
        }
        return null;
    }
}
