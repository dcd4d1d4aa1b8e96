/*
 * Reads a JSON file that maps registry names to DNA entries (texture, weight, success chance),
 * picks one entry at random by weight, and copies the whole set to and from NBT. loadFromFile runs
 * the base load, clears the map and refills it from the main file; readFromNBT clears and refills
 * the same map from a tag in the layout writeToNBT produces. Each entry's chance falls back to the
 * global chance read earlier in the same load. getStringFromJsonBackup returns a bundled JSON
 * resource as text.
 */
package net.lannedor.shinobiorigins.common.config;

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
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.utils.MiscUtils;
import net.lannedor.shinobioriginsutils.common.config.data.BaseConfig;

public class DNABottleConfig extends BaseConfig{
    private String key;
    /**
     * Keyed by the JSON key under "kgs" on file loads, and by the sub-tag name on NBT reads, which
     * writeToNBT sets to each entry's registry.
     */
    private HashMap<String, KG_DNA> dna;
    /**
     * Starts at 100 and changes only when the file has a top-level "success_chance" or a tag is
     * read; a file without it keeps the value from the previous load.
     */
    private int global_chance;
    public DNABottleConfig(String key, File parentDir){
        super(parentDir, "dnabottle", ".json");
        this.dna = new HashMap<>();
        this.global_chance = 100;
        this.key = key;
    }
    public void clearDNA(){
        this.dna.clear();
    }
    public int getGlobalChance(){
        return global_chance;
    }
    public KG_DNA getDNAFromRegistry(String registry){
        return this.dna.get(registry);
    }
    // Weighted pick: each registry is listed once per point of weight
    public KG_DNA getRandomKG(){
        List<String> DNA = new ArrayList<>();
        int total = 0;
        for(KG_DNA d : dna.values()){
            for(int i = 0; i < d.weight; i++){
                DNA.add(d.registry);
                total++;
            }
        }
        // Entries with weight 0 or less add nothing to the list, so if every entry does, or the
        // map is empty, no pick is possible and null is returned.
        if(total == 0){
            return null;
        }
        // Example: weights 3 and 1 give four list slots; nextInt(4) returns 0 to 3, so the first
        // entry wins for three of the four values.
        return dna.get(DNA.get(new Random().nextInt(total)));
    }
    @Override
    public void loadFromFile(){
        super.loadFromFile();
        clearDNA();
        try {
            JsonElement element = new JsonParser().parse(new String(Files.readAllBytes(getMainFile().toPath())));
            JsonObject obj = element.getAsJsonObject();
            // Must be read before the loop, because every entry without its own "success_chance"
            // copies this value.
            if(obj.has("success_chance")){
                global_chance = obj.get("success_chance").getAsInt();
            }
            // "kgs" must be present, and each entry needs "weight" and "texture"; if one is
            // missing, Gson's get returns null and the next call throws.
            JsonObject kgs = obj.get("kgs").getAsJsonObject();
            for(Map.Entry<String, JsonElement> set : kgs.entrySet()){
                String kg = set.getKey();
                JsonObject kgObj = set.getValue().getAsJsonObject();
                int weight = kgObj.get("weight").getAsInt();
                int chance = global_chance;
                ResourceLocation texture = new ResourceLocation(kgObj.get("texture").getAsString());
                if(kgObj.has("success_chance")){
                    chance = kgObj.get("success_chance").getAsInt();
                }
                dna.put(kg, new KG_DNA(kg, texture, weight, chance));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    public NBTTagCompound writeToNBT() {
        NBTTagCompound mainTag = new NBTTagCompound();
        // The key is written, but readFromNBT does not read it back, so the receiving side keeps
        // the key from its constructor.
        mainTag.func_74778_a("Key", key);
        mainTag.func_74768_a("GlobalChance", global_chance);
        NBTTagCompound dnas = new NBTTagCompound();
        for(KG_DNA d : dna.values()){
            // Each entry goes under its registry name, which readFromNBT then uses as the map key.
            dnas.func_74782_a(d.registry, d.writeToNBT());
        }
        mainTag.func_74782_a("DNA", dnas);
        return mainTag;
    }

    public void readFromNBT(NBTTagCompound tag) {
        // Cleared first so entries missing from the tag don't survive from an earlier load.
        clearDNA();
        NBTTagCompound dna = tag.func_74775_l("DNA");
        this.global_chance = tag.func_74762_e("GlobalChance");
        for(String key : dna.func_150296_c()){
            NBTTagCompound dnaTag = dna.func_74775_l(key);
            this.dna.put(key, new KG_DNA(dnaTag));
        }
    }

    public String getKey() {
        return key;
    }

    public String getStringFromJsonBackup() {
        InputStream input = ShinobiOrigins.class.getResourceAsStream("/assets/shinobiorigins/backups/dnabottle.json");
        if(input == null){
            MiscUtils.ReportFatalCrash("Config Backup file not found!!! shinobiorigins may be corrupted!!!");
        }
        // Lines are joined with '\n', so every line, the last one included, ends in a newline
        // whatever line endings the resource had.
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
     * One weighted DNA entry; the NBT constructor fills all four fields from a tag in the layout
     * writeToNBT writes.
     */
    public static class KG_DNA{
        private int weight;
        private ResourceLocation texture;
        private String registry;
        private int success_chance;
        public KG_DNA(String registry, ResourceLocation texture, int weight, int success_chance){
            this.registry = registry;
            this.texture = texture;
            this.weight = weight;
            this.success_chance = success_chance;
        }
        public KG_DNA(NBTTagCompound tag){
            this.readFromNBT(tag);
        }
        public ResourceLocation getTexture(){
            return texture;
        }
        public int getWeight(){
            return weight;
        }
        public String getRegistry(){
            return registry;
        }
        public int getSuccessChance(){
            return success_chance;
        }
        public NBTTagCompound writeToNBT(){
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("registry", registry);
            // The texture is stored as its string form and rebuilt with new ResourceLocation in
            // readFromNBT.
            tag.func_74778_a("texture", texture.toString());
            tag.func_74768_a("weight", weight);
            tag.func_74768_a("success_chance", success_chance);
            return tag;
        }
        public void readFromNBT(NBTTagCompound tag){
            this.registry = tag.func_74779_i("registry");
            this.texture = new ResourceLocation(tag.func_74779_i("texture"));
            this.weight = tag.func_74762_e("weight");
            this.success_chance = tag.func_74762_e("success_chance");
        }

        @Override
        public String toString() {
            // Returns Object's default class-and-hash text, not the field values.
            return super.toString();
        }
    }
}
