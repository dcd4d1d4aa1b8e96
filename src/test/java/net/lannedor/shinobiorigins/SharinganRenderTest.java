/*
 * Checks what the player renderer draws for eyes, using the texture binds and lightmap calls that
 * the client test doubles record. render clears both records, draws one frame and returns the
 * textures bound after the first one, with the mod's texture prefix removed. renderWorn ticks the
 * server owner once, then gives the client player the result of func_77946_l on the server's eye
 * as its head item and draws it. The first test walks eye stages, override tags and a slotted
 * item. The second puts eyes into the Danzo arm's slots.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.data.Dojutsu;
import net.lannedor.shinobiorigins.common.data.Mangekyo;
import net.lannedor.shinobiorigins.common.item.dojutsu.BaseSharingan;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobioriginsutils.StaticKeys;

import org.junit.Test;

/** The Eyes on the head and the Danzo arm's slotted eyes. */
public class SharinganRenderTest {

    /** A frame of the player: the textures bound after the skin, shortened. */
    private static String render(EntityPlayer player) {
        Minecraft mc = Minecraft.func_71410_x();
        List<ResourceLocation> bound = mc.func_110434_K().bound;
        bound.clear();
        OpenGlHelper.lightmapCalls.clear();
        Render<EntityPlayer> renderer = mc.func_175598_ae().func_78713_a(player);
        renderer.func_76986_a(player, 0, 0, 0, 0f, 0f);
        StringBuilder s = new StringBuilder();
        // The first bind is skipped, so render needs at least one bind per frame; on an empty
        // list, subList(1, 0) would throw.
        for (ResourceLocation r : bound.subList(1, bound.size())) {
            s.append(r.toString().replace("shinobiorigins:textures/", "")).append(' ');
        }
        return s.toString().trim();
    }

    /** The server's eye as the client gets it, worn by the client player, drawn. */
    private static String renderWorn(EntityPlayerMP owner, EntityPlayerSP client, ItemStack eye) {
        // The single server tick comes first so the eye's tags match its current stage before the
        // client gets it.
        SharinganTest.tick(owner, 1);
        client.func_184201_a(EntityEquipmentSlot.HEAD, eye.func_77946_l());
        return render(client);
    }

    @Test
    public void eyesBindTheEyesTexturesAndLightOnlyWhatGlows() {
        Game.load(Side.CLIENT);
        EntityPlayerMP owner = Game.player("Sakura");
        EntityPlayerSP client = Game.client(owner);
        ItemStack eye = SharinganTest.eye(owner);
        owner.func_184201_a(EntityEquipmentSlot.HEAD, eye);
        String tomoe = "dojutsu/sharingan/tomoe_";
        // A Normal eye binds the face decal and then tomoe_0 twice, with no lightmap calls.
        assertEquals("test/face_decal.png " + tomoe + "0/item.png " + tomoe + "0/item.png", renderWorn(owner, client, eye));
        assertEquals(0, OpenGlHelper.lightmapCalls.size());
        SharinganTest.stage(eye, Dojutsu.Sharingan, Dojutsu.Sharingan);
        BaseSharingan.setTomoe(owner, eye, 2);
        assertEquals("test/face_decal.png " + tomoe + "2/item.png " + tomoe + "2/item.png", renderWorn(owner, client, eye));
        // A Sharingan stage with two tomoe makes four lightmap calls.
        assertEquals(4, OpenGlHelper.lightmapCalls.size());
        SharinganTest.stage(eye, Dojutsu.Rinnegan, Dojutsu.Rinnegan);
        Mangekyo.setMS_Type(eye, Mangekyo.Itachi, false);
        String rinne = "dojutsu/rinnegan/default/eye.png ";
        // At the Rinnegan stage the default rinnegan texture is bound twice, even though an Itachi
        // mangekyo type is set on the eye.
        assertEquals("test/face_decal.png " + rinne + rinne.trim(), renderWorn(owner, client, eye));
        assertEquals(4, OpenGlHelper.lightmapCalls.size());

        NBTTagCompound tag = eye.func_77978_p();
        // With OVERRIDE_RENDERING set, the five tag keys supply the textures in order, a:0 to a:4,
        // and the face decal is no longer bound. Only keys 1 and 4 are marked to glow, and the
        // lightmap count stays at four.
        tag.func_74757_a(ShinobiStaticKeys.OVERRIDE_RENDERING, true);
        String[] keys = {StaticKeys.BASE_TEXTURE, StaticKeys.BASE_EYE_RIGHT, StaticKeys.BASE_EYE_LEFT, StaticKeys.PUPIL_RIGHT, StaticKeys.PUPIL_LEFT};
        for (int i = 0; i < keys.length; i++) {
            tag.func_74778_a(keys[i], "a:" + i + ".png");
            tag.func_74757_a(keys[i] + "Glow", i == 1 || i == 4);
        }
        assertEquals("a:0.png a:1.png a:2.png a:3.png a:4.png", renderWorn(owner, client, eye));
        assertEquals(4, OpenGlHelper.lightmapCalls.size());

        // With a Sharingan in dojutsu slot 1, only the decal is bound and nothing is lit. Once the
        // head slot is also empty, nothing after the first bind remains.
        DojutsuSlotsTest.slots(client).setStackInSlot(1, new ItemStack(Items.SHARINGAN));
        assertEquals("test/face_decal.png", render(client));
        assertEquals(0, OpenGlHelper.lightmapCalls.size());
        client.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        assertEquals("", render(client));
    }

    @Test
    public void danzoArmBindsEachSlottedEyesTexture() {
        Game.load(Side.CLIENT);
        EntityPlayerMP owner = Game.player("Danzo");
        EntityPlayerSP client = Game.client(owner);
        DojutsuContainer slots = DojutsuSlotsTest.slots(client);
        ItemStack eye = new ItemStack(Items.SHARINGAN);
        SharinganTest.stage(eye, Dojutsu.Sharingan, Dojutsu.Sharingan);
        BaseSharingan.setTomoe(owner, eye, 2);
        slots.setStackInSlot(1, eye);
        String[] host = {"byakugan", "sharingan", "rinnegan"};
        for (int i = 0; i < 3; i++) {
            slots.setStackInSlot(i + 2, Game.stack("narutomod:" + host[i] + "helmet", null));
        }
        // Eyes and helmets in slots 1 to 4 draw nothing until the Danzo arm is in slot 0.
        assertEquals("", render(client));
        slots.setStackInSlot(0, new ItemStack(Items.DANZO_ARM));
        String arm = " item/danzo_arm_unslotted.png ";
        String blocks = "narutomod:textures/blocks/";
        // The unslotted arm texture is bound around each eye: the staged sharingan, then the three
        // host helmets as block textures, then test/blank.png, and the arm once more at the end.
        assertEquals((arm + "dojutsu/sharingan/tomoe_2/item.png" + arm + blocks + "byakugan.png" + arm + blocks + "sharingan.png" + arm
                + blocks + "rinnegan.png" + arm + "test/blank.png" + arm).trim(), render(client));
    }
}
