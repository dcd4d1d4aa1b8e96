// Stand-in for the host mod NarutomodMod: the @Mod, registering the host items the mod names.
package net.narutomod;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.narutomod.item.*;

@Mod(modid = "narutomod", name = "NarutoMod", version = "0.3.2")
@Mod.EventBusSubscriber
public class NarutomodMod {
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (String n : "bakuton mokuton jiton hyoton shakuton yooton ranton futton shikotsumyaku jinton".split(" "))
            event.getRegistry().register(named(new ItemJutsu.Base(), n));
        for (String n : "byakuganhelmet rinneganhelmet tenseiganhelmet".split(" "))
            event.getRegistry().register(named(new ItemDojutsu.Base(ItemDojutsu.MATERIAL), n));
        event.getRegistry().registerAll(ItemSharingan.helmet = sharingan("sharinganhelmet"),
                ItemMangekyoSharingan.helmet = sharingan("mangekyosharinganhelmet"),
                ItemMangekyoSharinganObito.helmet = sharingan("mangekyosharinganobitohelmet"));
    }

    private static Item sharingan(String name) { return named(new ItemSharingan.Base(ItemDojutsu.MATERIAL), name); }

    private static Item named(Item item, String name) {
        item.setRegistryName("narutomod:" + name);
        item.func_77655_b(name);
        return item;
    }
}
