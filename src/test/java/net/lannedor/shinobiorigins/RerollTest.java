/*
 * Drives the reroll container on a dedicated server, calling CSRerollButton.Handler directly, and
 * checks both the slots and the JSON embeds posted to a local webhook. listen starts an HTTP
 * server whose handler appends every posted embed to the instance list embeds. fields then
 * flattens one embed into a title-and-fields string so whole notices compare as strings. The first
 * test walks a refused reroll, then button codes 1, 2 and 3, then the hand-back on close. The
 * second covers slot filters, shift-click, bad inputs, an unset webhook, advancement swapping and
 * items dropped on close when the inventory is full.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.procedure.ProcedureUtils;
import net.lannedor.shinobiorigins.common.gui.reroll.ContainerReroll;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.network.CSRerollButton;
import net.lannedor.shinobioriginsutils.common.config.ReleasesConfig;
import net.lannedor.shinobioriginsutils.common.data.Learner;

import org.junit.Test;

/** The KG reroll on the server, its webhook notices and advancements. */
public class RerollTest {
    /**
     * Possible KG results without the "narutomod:" prefix. The tests strip 10 characters, the
     * length of "narutomod:", from a registry name before looking it up here. rulesOfTheReroll
     * also registers a learner and a test advancement for each entry.
     */
    private static final List<String> KGS = Arrays.asList(("bakuton yooton hyoton shakuton ranton futton shikotsumyaku jiton jinton"
            + " sharinganhelmet byakuganhelmet rinneganhelmet tenseiganhelmet mokuton").split(" "));
    /**
     * Filled on the HTTP server's handler thread and read by the test. JUnit makes a new instance
     * for each test method, so each test starts with an empty list.
     */
    private final List<JsonObject> embeds = new ArrayList<>();

    /** A webhook listener on 127.0.0.1 that keeps each posted embed; returns its URL. */
    private String listen() throws IOException {
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", x -> {
            JsonObject body = new JsonParser().parse(new InputStreamReader(x.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Object e : body.getAsJsonArray("embeds")) {
                embeds.add((JsonObject) e);
            }
            // A length of -1 tells HttpServer there is no response body, so the 204 reply
            // completes the exchange.
            x.sendResponseHeaders(204, -1);
            x.close();
        });
        http.start();
        // The "/" context matches every path, so requests to "/hook" still reach the handler
        // above.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/hook";
    }

    private static void press(EntityPlayerMP player, int code) {
        // Runs the handler in the same process with a server-side MessageContext for the player,
        // so no network is involved. In these tests code 3 alone is enough to complete a reroll.
        new CSRerollButton.Handler().onMessage(new CSRerollButton(code), new MessageContext(player, Side.SERVER));
    }

    private static ContainerReroll open(EntityPlayerMP player) {
        // Five tokens go into the main hand. Using the token item is what opens the reroll
        // container, which is then read back from the player's open-container field.
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.KG_REROLL_TOKEN, 5));
        Items.KG_REROLL_TOKEN.func_77659_a(Game.world, player, EnumHand.MAIN_HAND);
        return (ContainerReroll) player.field_71070_bA;
    }

    private static String name(ItemStack stack) {
        // Full registry name, for example "narutomod:jiton".
        return stack.func_77973_b().getRegistryName().toString();
    }

    private String fields(int embed) {
        // Builds "title|namevalue|namevalue…". No separator is added between a field's name and
        // its value, so the expected strings hold exactly what the embed carries.
        StringBuilder sb = new StringBuilder(embeds.get(embed).get("title").getAsString());
        for (Object f : (JsonArray) embeds.get(embed).get("fields")) {
            sb.append('|').append(((JsonObject) f).get("name").getAsString()).append(((JsonObject) f).get("value").getAsString());
        }
        return sb.toString();
    }

    @Test
    public void rerollOnDedicatedServer() throws IOException {
        Game.load(Side.SERVER);
        // The setting points at the local listener before any reroll, so every notice is captured.
        Game.setting("RerollWebhook").set(listen());
        EntityPlayerMP ann = Game.player("Ann"), bob = Game.player("Bob");
        ContainerReroll c = open(ann);

        // Bob's KG and a token: no reroll, no notice
        c.func_75139_a(0).func_75215_d(Game.stack("narutomod:jiton", bob));
        c.func_75139_a(1).func_75215_d(new ItemStack(Items.KG_REROLL_TOKEN, 3));
        // A KG owned by Bob in Ann's container is not rerollable. Code 3 must then leave the KG in
        // place, the output empty and no embed posted.
        assertFalse(c.canReroll());
        press(ann, 3);
        assertEquals("narutomod:jiton", name(c.itemHandler.getStackInSlot(0)));
        assertTrue(c.itemHandler.getStackInSlot(2).func_190926_b() && embeds.isEmpty());

        c.func_75139_a(0).func_75215_d(Game.stack("narutomod:jiton", ann));
        assertTrue(c.canReroll());
        // The three codes yield three embeds in this order: QUEUED, CANCELED, then PROCESSED
        // naming the received KG.
        press(ann, 1);
        press(ann, 2);
        press(ann, 3);
        ItemStack out = c.itemHandler.getStackInSlot(2);
        // substring(10) drops "narutomod:" so the name can be found in KGS.
        assertTrue(name(out), KGS.contains(name(out).substring(10)));
        assertEquals(ann.func_110124_au(), ProcedureUtils.getOwnerId(out));
        assertTrue(c.itemHandler.getStackInSlot(0).func_190926_b());
        // Three tokens went in and one was spent.
        assertEquals(2, c.itemHandler.getStackInSlot(1).func_190916_E());
        String given = "|Player: Ann|Given KG: narutomod:jiton|Key_Valid: shinobiorigins:kg_reroll_token";
        assertEquals("KG Reroll - QUEUED" + given, fields(0));
        assertEquals("KG Reroll - CANCELED|Player: Ann", fields(1));
        assertEquals("KG Reroll - PROCESSED" + given + "|Received KG: " + name(out), fields(2));
        assertEquals(3, embeds.size());

        // closing hands the token and the new KG back; the empty KG slot adds nothing
        ann.func_71053_j();
        // Main slot 1 gets both remaining tokens and slot 2 gets the new KG. Afterwards the open
        // container is the player's own inventory container again.
        assertEquals(Items.KG_REROLL_TOKEN, ann.field_71071_by.field_70462_a.get(1).func_77973_b());
        assertEquals(2, ann.field_71071_by.field_70462_a.get(1).func_190916_E());
        assertEquals(out.func_77973_b(), ann.field_71071_by.field_70462_a.get(2).func_77973_b());
        assertTrue(ann.field_71070_bA == ann.field_71069_bz);
    }

    @Test
    public void rulesOfTheReroll() throws IOException {
        Game.load(Side.SERVER);
        String url = listen();
        EntityPlayerMP ann = Game.player("Ann");
        ContainerReroll c = open(ann);

        // the slots take the allowed KG and the token only; the output slot takes nothing
        assertTrue(c.func_75139_a(0).func_75214_a(Game.stack("narutomod:mokuton", ann)));
        // sharinganhelmet is refused although KGS lists it as a result, so this slot's filter is
        // narrower than the set of possible outcomes.
        assertFalse(c.func_75139_a(0).func_75214_a(Game.stack("narutomod:sharinganhelmet", ann)));
        assertFalse(c.func_75139_a(0).func_75214_a(new ItemStack(Items.KG_REROLL_TOKEN)));
        assertTrue(c.func_75139_a(1).func_75214_a(new ItemStack(Items.KG_REROLL_TOKEN)));
        assertFalse(c.func_75139_a(1).func_75214_a(new ItemStack(Items.CANDY)));
        assertFalse(c.func_75139_a(2).func_75214_a(Game.stack("narutomod:mokuton", ann)));
        // shift-click moves one token from the hotbar into its slot, and back
        c.func_82846_b(ann, 30);
        assertEquals(1, c.itemHandler.getStackInSlot(1).func_190916_E());
        c.func_82846_b(ann, 1);
        assertTrue(c.itemHandler.getStackInSlot(1).func_190926_b());
        assertEquals(5, ann.field_71071_by.field_70462_a.get(0).func_190916_E());
        // an empty token slot, then a wrong token
        c.itemHandler.setStackInSlot(0, Game.stack("narutomod:jiton", ann));
        assertFalse(c.canReroll());
        c.itemHandler.setStackInSlot(1, new ItemStack(Items.CANDY));
        assertFalse(c.canReroll());
        // Even with a KG in place, a CANDY in the token slot keeps code 3 from producing any
        // output.
        press(ann, 3);
        assertTrue(c.itemHandler.getStackInSlot(2).func_190926_b());

        // a KG without a tag is no one's
        c.itemHandler.setStackInSlot(0, Game.stack("narutomod:jiton", null));
        c.itemHandler.setStackInSlot(1, new ItemStack(Items.KG_REROLL_TOKEN));
        assertFalse(c.canReroll());
        c.itemHandler.setStackInSlot(0, Game.stack("narutomod:jiton", ann));

        // an empty webhook sends nothing
        c.itemHandler.setStackInSlot(1, new ItemStack(Items.KG_REROLL_TOKEN, 2));
        for (int code = 1; code <= 3; code++) {
            press(ann, code);
        }
        assertEquals(1, c.itemHandler.getStackInSlot(1).func_190916_E());
        assertTrue(embeds.isEmpty());

        // the old KG's advancement is revoked and the new one's granted
        Game.setting("RerollAdjustsAdvancements").set(true);
        // Each KGS entry maps its narutomod item to a test advancement with criteria "learnt" and
        // "used", so whichever KG is rolled has an advancement to grant.
        for (String kg : KGS) {
            ReleasesConfig.getLearners().put(kg, new Learner("narutomod:" + kg, "test:" + kg));
            Game.server.func_191949_aK().add(new ResourceLocation("test", kg), "learnt", "used");
        }
        Advancement jiton = Game.server.func_191949_aK().func_192778_a(new ResourceLocation("test", "jiton"));
        // Ann holds both jiton criteria before the reroll, so the revoke can be seen afterwards.
        ann.func_192039_O().func_192750_a(jiton, "learnt");
        ann.func_192039_O().func_192750_a(jiton, "used");
        c.itemHandler.setStackInSlot(0, Game.stack("narutomod:jiton", ann));
        c.itemHandler.setStackInSlot(1, new ItemStack(Items.KG_REROLL_TOKEN, 2));
        press(ann, 3);
        Item out = c.itemHandler.getStackInSlot(2).func_77973_b();
        Advancement got = Game.server.func_191949_aK().func_192778_a(new ResourceLocation("test", out.getRegistryName().toString().substring(10)));
        assertTrue(ann.func_192039_O().func_192747_a(got).func_192105_a());
        // If the roll gives jiton back, its advancement stays done; otherwise it must now be
        // undone.
        assertEquals(got == jiton, ann.func_192039_O().func_192747_a(jiton).func_192105_a());

        // closing with a full inventory drops the items
        for (int i = 0; i < 36; i++) {
            ann.field_71071_by.field_70462_a.set(i, new ItemStack(Items.CANDY));
        }
        // New item entities are taken to be those added to the world's entity list after this
        // count, and each one is cast to EntityItem.
        int before = Game.world.field_72996_f.size();
        ann.func_71053_j();
        List<Item> dropped = new ArrayList<>();
        for (Entity e : Game.world.field_72996_f.subList(before, Game.world.field_72996_f.size())) {
            dropped.add(((EntityItem) e).func_92059_d().func_77973_b());
        }
        assertTrue(dropped.toString(), dropped.contains(out) && dropped.contains(Items.KG_REROLL_TOKEN));
        // Slot 0, where the tokens had been, still holds candy, so the token on the ground came
        // from the container.
        assertEquals(Items.CANDY, ann.field_71071_by.field_70462_a.get(0).func_77973_b());
    }
}
