// Stand-in for MixinBooter ILateMixinLoader: a loader naming mixin configs applied after mods load.
package zone.rong.mixinbooter;

import java.util.Collections;
import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();

    default List<String> getMixinMods() {
        return Collections.emptyList();
    }

    default boolean shouldMixinConfigQueue(String mixinConfig) {
        return true;
    }
}
