package net.lannedor.shinobiorigins;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraftforge.fml.common.Loader;

import zone.rong.mixinbooter.ILateMixinLoader;

@SuppressWarnings("unused")
public class LateModsMixin implements ILateMixinLoader {

    @Override
    public List<String> getMixinMods() {
        // Config names and the queue check are both derived from these ids, so each id here needs
        // a matching shinobiorigins.<id>.mixin.json.
        return ImmutableList.of("narutomod", "kabutoaddon", "narutoorigin");
    }

    /**
     * Will link to shinobiorigins.***.mixin.json
     */
    @Override
    public List<String> getMixinConfigs() {
        // Example: "kabutoaddon" becomes "shinobiorigins.kabutoaddon.mixin.json";
        // shouldMixinConfigQueue strips both parts back off to recover the id.
        return getMixinMods().stream().map(mod -> "shinobiorigins." + mod + ".mixin.json").collect(Collectors.toList());
    }

    @Override
    public boolean shouldMixinConfigQueue(String mixinConfig) {
        // Strips shinobiorigins. and .mixin.json to get the mod id back
        return shouldEnableModMixin(mixinConfig.replace("shinobiorigins.", "").replace(".mixin.json", ""));
    }

    public boolean shouldEnableModMixin(String mod) {
        // Only enable the mixins of mods that are loaded
        if (Loader.isModLoaded(mod)) {
            ShinobiOrigins.LOGGER.info(mod + " has loaded enabling Mixins");
        }
        return Loader.isModLoaded(mod);
    }
}
