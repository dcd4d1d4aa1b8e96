/*
 * Loads the mod through Game on the server side and then on the client side, and after each load
 * runs the same checks in assertLoaded: five config files, two items, the dojutsu capability, a
 * server command entry and the narutomod dependency. On the client it also checks that each listed
 * handler class is among the event bus targets, which onBus reads by reflection. It then sends
 * three message types through PACKET_HANDLER for a player attached with Game.client and checks
 * each server-side effect. Their order matters: GUI 0 opens first, the evolution message acts on
 * the eye on the head, and GUI 1 must be open before the reroll button is sent.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.client.event.GuiEvents;
import net.lannedor.shinobiorigins.client.registry.Keys;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuCapabilities;
import net.lannedor.shinobiorigins.common.data.Dojutsu;
import net.lannedor.shinobiorigins.common.gui.dojutsu.ContainerPlayerExpanded;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.item.weapons.halloween.harvestscythe.HarvestScythe;
import net.lannedor.shinobiorigins.common.keybind.ChargeChakra;
import net.lannedor.shinobiorigins.common.listener.DojutsuSlotHooks;
import net.lannedor.shinobiorigins.common.listener.EntityHooks;
import net.lannedor.shinobiorigins.common.listener.ProcedureUtilsHook;
import net.lannedor.shinobiorigins.common.listener.SusanooHooks;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.common.utils.EntityTimerUtils;
import net.lannedor.shinobiorigins.network.CSEvolution;
import net.lannedor.shinobiorigins.network.CSOpenGui;
import net.lannedor.shinobiorigins.network.CSRerollButton;
import net.lannedor.shinobiorigins.proxy.ClientProxy;

import org.junit.Test;

/** The Loader loads the mod on a dedicated server and on a client. */
public class LoadTest {

    /**
     * Both loads call this, so a check added here must hold on the server and on the client. A
     * config of length zero fails with the file name as the message.
     */
    private void assertLoaded() {
        for (String name : new String[]{"shinobiorigins.cfg", "reroll.json", "dnabottle.json", "drops.json", "entity_blacklist.json"}) {
            assertTrue(name, Game.config(name).length() > 0);
        }
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("shinobiorigins:sharingan")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("shinobiorigins:kg_reroll_token")));
        assertNotNull(DojutsuCapabilities.CAPABILITY_DOJUTSU);
        // Passes only if the map reached from Game.server through these two calls holds the key
        // "team".
        assertTrue(Game.server.func_71187_D().func_71555_a().containsKey("team"));
        assertTrue(Loader.isModLoaded("narutomod"));
    }

    @SuppressWarnings("unchecked")
    private static Set<Class<?>> onBus() throws ReflectiveOperationException {
        // EventBus keeps its registrations in a private field named targets, so the field is
        // opened with setAccessible. If that field were absent, getDeclaredField would throw.
        Field targets = EventBus.class.getDeclaredField("targets");
        targets.setAccessible(true);
        Set<Class<?>> classes = new HashSet<>();
        for (Object target : (Set<Object>) targets.get(MinecraftForge.EVENT_BUS)) {
            // A target registered as a Class is kept as is, and one registered as an object is
            // mapped to its class, so both kinds compare against the class literals in the handler
            // list.
            classes.add(target instanceof Class ? (Class<?>) target : target.getClass());
        }
        return classes;
    }

    @Test
    public void loadsOnServerAndClient() throws Exception {
        Game.load(Side.SERVER);
        assertLoaded();
        // The server proxy is compared by class name against ShinobiOrigins.COMMON.
        assertEquals(ShinobiOrigins.COMMON, ShinobiOrigins.PROXY.getClass().getName());

        Game.load(Side.CLIENT);
        assertLoaded();
        assertTrue(ShinobiOrigins.PROXY instanceof ClientProxy);
        // onBus is read again on each loop pass; every class listed must be registered by the time
        // the client load returns.
        Class<?>[] handlers = {ShinobiOrigins.class, Items.class, Keys.class, GuiEvents.class, EntityTimerUtils.EntityTimerHooks.class, SusanooHooks.class,
                ProcedureUtilsHook.class, DojutsuSlotHooks.class, BaseSharingan.Player_Sharingan_Hook.class, EntityHooks.class, ChargeChakra.ChakraChargeListeners.class, HarvestScythe.ScytheEventHandler.class};
        for (Class<?> handler : handlers) {
            assertTrue(handler.getName(), onBus().contains(handler));
        }

        // the messages reach their handlers on the server; GUI 0 is the dojutsu inventory
        EntityPlayerMP player = Game.player("Ann");
        Game.client(player);
        ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSOpenGui(0));
        assertTrue(player.field_71070_bA instanceof ContainerPlayerExpanded);
        ItemStack eye = SharinganTest.eye(player);
        SharinganTest.stage(eye, Dojutsu.Sharingan, Dojutsu.Sharingan);
        player.func_184201_a(EntityEquipmentSlot.HEAD, eye);
        // With max and current both at Sharingan, CSEvolution(false) must bring the current
        // evolution down to Normal.
        ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSEvolution(false));
        assertEquals(Dojutsu.Normal, BaseSharingan.getCurrent_Evolution(eye));
        ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSOpenGui(1));
        // The container opened by CSOpenGui(1) is kept so its slots can be filled: slot 0 with a
        // jiton owned by the player, slot 1 with a reroll token.
        Container reroll = player.field_71070_bA;
        reroll.func_75139_a(0).func_75215_d(Game.stack("narutomod:jiton", player));
        reroll.func_75139_a(1).func_75215_d(new ItemStack(Items.KG_REROLL_TOKEN));
        // The test passes when code 3 leaves KG slot 0 empty, that is, when the input was used up
        // by the reroll.
        ShinobiOrigins.PACKET_HANDLER.sendToServer(new CSRerollButton(3));
        assertTrue(reroll.func_75139_a(0).func_75211_c().func_190926_b());
    }
}
