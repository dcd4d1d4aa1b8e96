package net.lannedor.shinobiorigins.common.reroll;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.lannedor.shinobiorigins.common.utils.ItemUtils;
import net.lannedor.shinobiorigins.common.utils.RandomUtils;

/**
 * reroll.json: the token item, the KG items allowed in, and weighted rarities of KG items out.
 * Names are kept as written and looked up in the item registry when used.
 */
public class Reroll {
    private JsonObject json = new JsonObject();
    private String token = "";
    private final List<String> allowed = new ArrayList<>();
    private final Map<String, Integer> weights = new LinkedHashMap<>();
    private final Map<String, List<String>> kgs = new LinkedHashMap<>();
    private final Random random = new Random();

    public void parse(JsonObject obj) {
        json = obj;
        allowed.clear();
        weights.clear();
        kgs.clear();
        token = obj.get("Reroll_Token").getAsString();
        for (JsonElement e : obj.getAsJsonArray("Allowed_Items")) {
            allowed.add(e.getAsString());
        }
        for (Map.Entry<String, JsonElement> set : obj.getAsJsonObject("Rarities").entrySet()) {
            JsonObject rarity = set.getValue().getAsJsonObject();
            List<String> names = new ArrayList<>();
            for (JsonElement e : rarity.getAsJsonArray("KG")) {
                names.add(e.getAsString());
            }
            weights.put(set.getKey(), rarity.get("Weight").getAsInt());
            kgs.put(set.getKey(), names);
        }
    }

    // NBT carries the parsed JSON as text, so it reads back exactly as it was.
    public NBTTagCompound serialize(NBTTagCompound tag) {
        tag.func_74778_a("Json", json.toString());
        return tag;
    }

    public void deserialize(NBTTagCompound tag) {
        parse(new JsonParser().parse(tag.func_74779_i("Json")).getAsJsonObject());
    }

    private static List<Item> toItems(List<String> names) {
        List<Item> items = new ArrayList<>();
        for (String name : names) {
            Item item = ItemUtils.getItemFromStringRegistry(name);
            if (item != null) items.add(item);
        }
        return items;
    }

    /**
     * Registered items only; unknown names are skipped.
     */
    public List<Item> getAllowed_Items() {
        return toItems(allowed);
    }

    public Item getReroll_Token() {
        return token.isEmpty() ? null : ItemUtils.getItemFromStringRegistry(token);
    }

    public boolean validToken(Item item) {
        return item != null && item == getReroll_Token();
    }

    /**
     * A rarity by weight (among those with a known KG item), then one of its KG items; EMPTY when
     * there is none.
     */
    public ItemStack getItemStack() {
        List<String> rarities = new ArrayList<>();
        for (String name : weights.keySet()) {
            if (!toItems(kgs.get(name)).isEmpty()) rarities.add(name);
        }
        String rarity = RandomUtils.pick(random, rarities, weights::get);
        if (rarity == null) return ItemStack.field_190927_a;
        List<Item> items = toItems(kgs.get(rarity));
        return new ItemStack(items.get(random.nextInt(items.size())));
    }
}
