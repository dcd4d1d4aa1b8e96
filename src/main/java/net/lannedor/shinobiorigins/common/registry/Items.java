/*
 * Builds every mod item as a static field and collects them in ITEMS. It then hands that list to
 * Forge on the item registry event, to model registration on the client only, and to the event
 * bus. Static initialisation runs top to bottom, so field order is both construction order and
 * registration order. SHARINGAN_MATERIAL must also stay above the sharingan that uses it.
 * registerEventHandlers carries no @SubscribeEvent, so it runs only when some caller invokes it.
 */
package net.lannedor.shinobiorigins.common.registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.common.creativetabs.ModTab;
import net.lannedor.shinobiorigins.common.data.BucketVariant;
import net.lannedor.shinobiorigins.common.data.Mangekyo;
import net.lannedor.shinobiorigins.common.interfaces.IEventHandler;
import net.lannedor.shinobiorigins.common.interfaces.IModel;
import net.lannedor.shinobiorigins.common.item.CandyBucketItem;
import net.lannedor.shinobiorigins.common.item.CandyItem;
import net.lannedor.shinobiorigins.common.item.DNABottle;
import net.lannedor.shinobiorigins.common.item.DanzoArmItem;
import net.lannedor.shinobiorigins.common.item.RerollTokenItem;
import net.lannedor.shinobiorigins.common.item.SharinganConvertible;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe.HarvestScythe;
import net.lannedor.shinobiorigins.common.item.weapons.hidanscythe.HidanScythe;
import net.lannedor.shinobiorigins.common.item.weapons.samehada.Samehada;
import net.lannedor.shinobiorigins.common.potions.DeferredPotionEffect;

// Every item adds itself to ITEMS when constructed, so ITEMS comes first.
@Mod.EventBusSubscriber(modid = ShinobiOrigins.MODID)
public class Items {
    /**
     * An ArrayList keeps items in the order their constructors appended them.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    /**
     * This is the sharingan armour material, with durability factor 1024 and protection 2, 5, 6
     * and 2 in the library's armour slot order. Its enchantability and toughness are both zero.
     */
    public static final ItemArmor.ArmorMaterial SHARINGAN_MATERIAL = EnumHelper.addArmorMaterial("sharingan", "shinobiorigins:sharingan", 1024, new int[]{2, 5, 6, 2}, 0, SoundEvents.field_187719_p, 0.0F);

    public static final Item SHARINGAN = new BaseSharingan("sharingan", ModTab.tab, SHARINGAN_MATERIAL);
    public static final Item KG_REROLL_TOKEN = new RerollTokenItem("kg_reroll_token", ModTab.tab);
    public static final Item DNA_BOTTLE = new DNABottle("dna_bottle", ModTab.tab);
    /**
     * The default variant is the first BucketVariant constant, so reordering that enum changes
     * this item.
     */
    public static final Item CANDY_BUCKET = new CandyBucketItem("candy_bucket", ModTab.tab, BucketVariant.values()[0]);
    // Speed on a good roll, slowness on a bad one, 10 seconds each.
    public static final Item CANDY = new CandyItem("candy", ModTab.tab, 2, 0.3F, new DeferredPotionEffect(1, 200, 0), new DeferredPotionEffect(2, 200, 0), 0.5F);
    public static final Item HARVEST_SCYTHE = new HarvestScythe("harvest_scythe", ModTab.tab);
    public static final Item HIDAN_SCYTHE = new HidanScythe("hidan_scythe", ModTab.tab);
    public static final Item SAMEHADA = new Samehada("samehada", ModTab.tab);
    public static final Item DANZO_ARM = new DanzoArmItem("danzo_arm", ModTab.tab);
    public static final Item ITACHI_EYES = new SharinganConvertible("itachi_eyes", Mangekyo.Itachi);
    public static final Item EMS_EYES = new SharinganConvertible("eternal_eyes", Mangekyo.Obito, true);
    public static final Item RINNE_SHARINGAN = new SharinganConvertible("rinne_sharingan", true);

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Everything is registered in one call in ITEMS order, and toArray with an empty array
        // sizes the result to the list.
        event.getRegistry().registerAll(ITEMS.toArray(new Item[0]));
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Only items implementing IModel get their models here, and this loop gives the others
        // nothing.
        for (Item item : ITEMS) {
            if (item instanceof IModel) {
                ((IModel) item).registerModels();
            }
        }
    }

    // One instance of each distinct event class the items name.
    public static void registerEventHandlers() {
        // done.add returns false for a class already seen, so items naming the same class share
        // one registered handler. A null class means the item brings no handler.
        Set<Class<?>> done = new HashSet<>();
        for (Item item : ITEMS) {
            if (!(item instanceof IEventHandler)) continue;
            Class<?> cls = ((IEventHandler) item).getEventClass();
            if (cls == null || !done.add(cls)) continue;
            try {
                // newInstance needs an accessible no-argument constructor. A reflective failure is
                // rethrown unchecked, so startup stops rather than carrying on without the
                // handler.
                MinecraftForge.EVENT_BUS.register(cls.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
