/*
 * Holds one Reroll object built from a JSON file and moves it to and from NBT together with its
 * key. loadFromFile runs the base load, then replaces the Reroll with a freshly parsed one;
 * readFromNBT instead deserializes into the existing object and also takes the key from the tag.
 * getStringFromJsonBackup supplies default JSON text listing a token item, allowed items and
 * weighted rarity groups.
 */
package net.lannedor.shinobiorigins.common.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.nbt.NBTTagCompound;
import net.lannedor.shinobiorigins.common.reroll.Reroll;
import net.lannedor.shinobioriginsutils.common.config.data.BaseConfig;

public class RerollConfig extends BaseConfig{
    private String key;
    private Reroll reroll;
    public RerollConfig(String key, File parentDir){
        super(parentDir, "reroll", ".json");
        this.key = key;
        // Created up front so writeToNBT and readFromNBT have an object to use before any file
        // load.
        this.reroll = new Reroll();
    }

    @Override
    public void loadFromFile() {
        super.loadFromFile();
        // The old object is dropped before reading; if the read throws, reroll stays null until a
        // later load succeeds.
        if(reroll != null) {
            reroll = null;
        }
        try {
            JsonElement element = new JsonParser().parse(new String(Files.readAllBytes(getMainFile().toPath())));
            // A new Reroll is parsed from the whole top-level object, so nothing from an earlier
            // load carries over into it.
            reroll = new Reroll();
            reroll.parse(element.getAsJsonObject());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public NBTTagCompound writeToNBT() {
        NBTTagCompound mainTag = new NBTTagCompound();
        mainTag.func_74778_a("Key", key);
        // The Reroll writes into a fresh compound, which is then nested under "Reroll" beside the
        // key.
        mainTag.func_74782_a("Reroll", reroll.serialize(new NBTTagCompound()));
        return mainTag;
    }
    public void readFromNBT(NBTTagCompound tag){
        // Unlike DNABottleConfig, the key is replaced from the tag, so it becomes whatever the
        // writer stored.
        this.key = tag.func_74779_i("Key");
        // Fills the existing object in place, so references taken through getReroll stay current
        // here, unlike after loadFromFile.
        this.reroll.deserialize(tag.func_74775_l("Reroll"));
    }
    public String getKey() {
        return key;
    }

    public String getStringFromJsonBackup() {
        // Default text: "Reroll_Token" names one item, "Allowed_Items" lists names, and "Rarities"
        // groups names under a "Weight"; the four weights 75, 25, 15 and 5 sum to 120, not 100.
        return "{\n" +
                "  \"Reroll_Token\": \"shinobiorigins:kg_reroll_token\",\n" +
                "  \"Allowed_Items\": [\n" +
                "    \"narutomod:bakuton\",\n" +
                "    \"narutomod:mokuton\",\n" +
                "    \"narutomod:jiton\",\n" +
                "    \"narutomod:hyoton\",\n" +
                "    \"narutomod:shakuton\",\n" +
                "    \"narutomod:yooton\",\n" +
                "    \"narutomod:ranton\",\n" +
                "    \"narutomod:futton\",\n" +
                "    \"narutomod:shikotsumyaku\",\n" +
                "    \"narutomod:jinton\"\n" +
                "  ],\n" +
                "  \"Rarities\": {\n" +
                "    \"Common\": {\n" +
                "      \"Weight\": 75,\n" +
                "      \"KG\": [\n" +
                "        \"narutomod:bakuton\",\n" +
                "        \"narutomod:yooton\",\n" +
                "        \"narutomod:hyoton\",\n" +
                "        \"narutomod:shakuton\",\n" +
                "        \"narutomod:ranton\"\n" +
                "      ]\n" +
                "    },\n" +
                "    \"Rare\": {\n" +
                "      \"Weight\": 25,\n" +
                "      \"KG\": [\n" +
                "        \"narutomod:futton\",\n" +
                "        \"narutomod:shikotsumyaku\",\n" +
                "        \"narutomod:jiton\",\n" +
                "        \"narutomod:jinton\"\n" +
                "      ]\n" +
                "    },\n" +
                "    \"Epic\": {\n" +
                "      \"Weight\": 15,\n" +
                "      \"KG\": [\n" +
                "        \"narutomod:sharinganhelmet\",\n" +
                "        \"narutomod:byakuganhelmet\"\n" +
                "      ]\n" +
                "    },\n" +
                "    \"Legendary\": {\n" +
                "      \"Weight\": 5,\n" +
                "      \"KG\": [\n" +
                "        \"narutomod:rinneganhelmet\",\n" +
                "        \"narutomod:tenseiganhelmet\",\n" +
                "        \"narutomod:mokuton\"\n" +
                "      ]\n" +
                "    }\n" +
                "  }\n" +
                "}";
    }
    /**
     * Returns the current object; a later loadFromFile swaps in a new one, so a reference held
     * from before no longer reflects the file.
     */
    public Reroll getReroll(){
        return reroll;
    }
}
