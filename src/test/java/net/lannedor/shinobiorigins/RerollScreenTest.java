package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.procedure.ProcedureUtils;
import net.lannedor.shinobiorigins.client.gui.reroll.GuiReroll;
import net.lannedor.shinobiorigins.common.gui.reroll.ContainerReroll;
import net.lannedor.shinobiorigins.common.registry.Items;

import org.junit.Test;

/** The reroll screen on the client rolls for 301 frames and has the server reroll. */
public class RerollScreenTest {

    /**
     * Each call is one frame; the arguments are fixed because only the number of frames matters.
     */
    private static void frames(GuiReroll gui, int n) {
        for (int i = 0; i < n; i++) {
            gui.func_73863_a(0, 0, 0f);
        }
    }

    /**
     * Every played sound must be a PositionedSoundRecord; any other ISound would throw
     * ClassCastException here.
     */
    private static Object sound(ISound sound) {
        return ((PositionedSoundRecord) sound).event;
    }

    @Test
    public void rollOnTheScreen() {
        Game.load(Side.CLIENT);
        EntityPlayerMP ann = Game.player("Ann");
        EntityPlayerSP client = Game.client(ann);
        ann.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.KG_REROLL_TOKEN, 5));
        Items.KG_REROLL_TOKEN.func_77659_a(Game.world, ann, EnumHand.MAIN_HAND);
        Minecraft mc = Minecraft.func_71410_x();
        GuiReroll gui = (GuiReroll) mc.field_71462_r;
        ContainerReroll server = (ContainerReroll) ann.field_71070_bA, shown = (ContainerReroll) client.field_71070_bA;
        // The two containers must be different objects and the GUI must show the client one, or
        // filling both would not model a server and client pair.
        assertTrue(server != shown && shown == gui.field_147002_h);
        List<ISound> played = mc.func_147118_V().played;

        // the slots as the server syncs them; no token yet, so the button does nothing
        put(0, Game.stack("narutomod:jiton", ann), server, shown);
        frames(gui, 1);
        Game.click(gui, 200, 105);
        frames(gui, 5);
        // Exactly one sound, the click: with the token slot empty the click starts no roll.
        assertEquals(1, played.size()); // the button's click, no roll
        put(1, new ItemStack(Items.KG_REROLL_TOKEN, 3), server, shown);
        Game.click(gui, 200, 105);
        played.clear();
        // played was cleared after the click, so every sound counted below comes from the roll
        // itself; after 301 frames the output slot is still empty.
        frames(gui, 301);
        assertTrue(server.itemHandler.getStackInSlot(2).func_190926_b());
        frames(gui, 1);
        ItemStack out = server.itemHandler.getStackInSlot(2);
        assertEquals(ann.func_110124_au(), ProcedureUtils.getOwnerId(out));
        assertTrue(server.itemHandler.getStackInSlot(0).func_190926_b());
        assertEquals(2, server.itemHandler.getStackInSlot(1).func_190916_E());
        // 32 roll sounds; the first and last entries are pinned to two different SoundEvents
        // fields.
        assertEquals(32, played.size());
        assertEquals(SoundEvents.field_187909_gi, sound(played.get(0)));
        assertEquals(SoundEvents.field_194228_if, sound(played.get(31)));

        // a second roll, and the token taken out mid-roll cancels it: the server's inputs stay
        put(0, Game.stack("narutomod:jiton", ann), server, shown);
        Game.click(gui, 200, 105);
        frames(gui, 50);
        // The token is removed 50 frames in, and only from the client container, yet after 302
        // more frames the server still holds the earlier output and both tokens.
        shown.func_75139_a(1).func_75215_d(ItemStack.field_190927_a);
        frames(gui, 302);
        assertEquals(out, server.itemHandler.getStackInSlot(2));
        assertEquals(2, server.itemHandler.getStackInSlot(1).func_190916_E());
        assertEquals(Items.KG_REROLL_TOKEN, server.itemHandler.getStackInSlot(1).func_77973_b());
    }

    /**
     * Each container gets the result of its own func_77946_l call on stack, so one argument fills
     * the same slot index in every container listed.
     */
    private static void put(int slot, ItemStack stack, ContainerReroll... containers) {
        for (ContainerReroll c : containers) {
            c.func_75139_a(slot).func_75215_d(stack.func_77946_l());
        }
    }
}
