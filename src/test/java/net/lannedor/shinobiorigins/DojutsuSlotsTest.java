/*
 * Checks the dojutsu slot capability end to end. A single button on the inventory screens switches
 * between the vanilla inventory and an expanded container, and that container's slots write
 * through to the capability that slots() reads. Those contents must come back after an NBT
 * save/load and after a respawn clone. A second test follows the slots to client-side copies of
 * players. A third checks which stacks each slot accepts, which slots are enabled, and which eye
 * DojutsuUtils reports as active. Each test calls Game.load with the side it needs before making
 * any player.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.client.gui.dojutsu.GuiPlayerExpanded;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.gui.dojutsu.ContainerPlayerExpanded;
import net.lannedor.shinobiorigins.common.registry.Items;
import net.lannedor.shinobiorigins.common.utils.CapabilityUtils;
import net.lannedor.shinobiorigins.common.utils.DojutsuUtils;

import org.junit.Test;

/** The dojutsu slots, the expanded inventory and its button. */
public class DojutsuSlotsTest {

    /**
     * One accessor for server players, their client copies, and reloaded or cloned players alike,
     * so every assertion reads the same capability that the container writes into.
     */
    static DojutsuContainer slots(net.minecraft.entity.EntityLivingBase entity) {
        return CapabilityUtils.getDojutsuCapability(entity);
    }

    /**
     * Reads the screen's private button list by reflection and requires exactly one button, so a
     * screen that gained a second button or lost the dojutsu one fails here, before any click is
     * aimed at it.
     */
    @SuppressWarnings("unchecked")
    private static GuiButton button(GuiScreen gui) throws ReflectiveOperationException {
        Field list = GuiScreen.class.getDeclaredField("field_146292_n");
        list.setAccessible(true);
        List<GuiButton> buttons = (List<GuiButton>) list.get(gui);
        assertEquals(1, buttons.size());
        return buttons.get(0);
    }

    /**
     * Clicks on the button's top row at its left edge plus dx. A dx of -1 lands one pixel outside
     * and must leave the screen unchanged; 0 hits the corner and counts as a press.
     */
    private static void press(GuiScreen gui, int dx) throws ReflectiveOperationException {
        GuiButton b = button(gui);
        Game.click(gui, b.field_146128_h + dx, b.field_146129_i);
    }

    @Test
    public void buttonOpensDojutsuInventoryWhoseSlotsSurviveSaveAndDeath() throws Exception {
        Game.load(Side.CLIENT);
        EntityPlayerMP player = Game.player("Danzo");
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new GuiInventory(Game.client(player)));
        // The label shows where a press leads: D on the vanilla inventory, and N once the expanded
        // screen is open.
        assertEquals("D", button(mc.field_71462_r).field_146126_j);
        press(mc.field_71462_r, -1);
        assertTrue(mc.field_71462_r instanceof GuiInventory);
        press(mc.field_71462_r, 0);
        // One press must swap both the server-side open container and the client screen.
        assertTrue(player.field_71070_bA instanceof ContainerPlayerExpanded);
        assertTrue(mc.field_71462_r instanceof GuiPlayerExpanded);
        // Drawing once with zero mouse position and partial ticks is enough to make the screen
        // bind its background, which the texture manager records in bound.
        mc.field_71462_r.func_73863_a(0, 0, 0);
        assertTrue(mc.func_110434_K().bound.contains(GuiPlayerExpanded.background));
        assertEquals("N", button(mc.field_71462_r).field_146126_j);

        Container c = player.field_71070_bA;
        ItemStack arm = new ItemStack(Items.DANZO_ARM), eye = new ItemStack(Items.SHARINGAN);
        // The custom name lets the check after reload tell that this exact stack came back, not
        // just any sharingan.
        eye.func_151001_c("mine");
        // Slot 1 refuses the arm; only slot 0 takes it, as slotRulesAndActiveEye also shows.
        assertFalse(c.func_75139_a(1).func_75214_a(arm));
        c.func_75139_a(0).func_75215_d(arm);
        c.func_75139_a(3).func_75215_d(eye);

        // Pressing N returns to the vanilla inventory and makes the player's own inventory
        // container the open one again.
        press(mc.field_71462_r, 0);
        assertTrue(mc.field_71462_r instanceof GuiInventory);
        assertSame(player.field_71069_bz, player.field_71070_bA);
        // The creative inventory carries the same button, already labelled N, and it also leads to
        // GuiInventory.
        mc.func_147108_a(new GuiContainerCreative(mc.field_71439_g));
        assertEquals("N", button(mc.field_71462_r).field_146126_j);
        press(mc.field_71462_r, 0);
        assertTrue(mc.field_71462_r instanceof GuiInventory);

        // The player is written to NBT and read into a fresh player, then that loaded player is
        // cloned into another fresh player, as a death respawn does.
        EntityPlayerMP loaded = new EntityPlayerMP(Game.server, Game.world, "Danzo");
        loaded.func_70020_e(player.func_189511_e(new NBTTagCompound()));
        EntityPlayerMP respawned = new EntityPlayerMP(Game.server, Game.world, "Danzo");
        respawned.func_193104_a(loaded, false);
        // Both copies must hold the arm in slot 0 and the named eye in slot 3, with slot 1 still
        // empty.
        for (EntityPlayerMP p : new EntityPlayerMP[]{loaded, respawned}) {
            assertSame(Items.DANZO_ARM, slots(p).getStackInSlot(0).func_77973_b());
            assertEquals("mine", slots(p).getStackInSlot(3).func_82833_r());
            assertTrue(slots(p).getStackInSlot(1).func_190926_b());
        }
    }

    /** The client's copies of a player get the slots at login, when tracked, changed and cloned. */
    @Test
    public void clientsGetThePlayersSlots() {
        Game.load(Side.CLIENT);
        // Sai becomes the client's own player; Danzo is the other player that the client sees.
        EntityPlayerMP danzo = Game.player("Danzo"), sai = Game.player("Sai");
        slots(danzo).setStackInSlot(0, new ItemStack(Items.DANZO_ARM));
        slots(sai).setStackInSlot(1, new ItemStack(Items.SHARINGAN));
        // Game.client posts the login event, which must deliver Sai's slots to the client copy.
        EntityPlayerSP client = Game.client(sai);
        // Game.seen posts StartTracking for Sai's client watching Danzo, and Danzo's slots must
        // arrive with it.
        EntityOtherPlayerMP seen = Game.seen(danzo);
        assertSame(Items.SHARINGAN, slots(client).getStackInSlot(1).func_77973_b());
        assertSame(Items.DANZO_ARM, slots(seen).getStackInSlot(0).func_77973_b());
        slots(danzo).setStackInSlot(1, new ItemStack(Items.SHARINGAN));
        // A change made straight on the capability is not checked at once; Danzo is ticked twenty
        // times first, so the sync has to happen within that many ticks.
        SharinganTest.tick(danzo, 20);
        assertSame(Items.SHARINGAN, slots(seen).getStackInSlot(1).func_77973_b());
        slots(danzo).setStackInSlot(2, new ItemStack(Items.SHARINGAN));
        // Cloning Danzo into a new player must also push the slots to the copy the client already
        // sees.
        new EntityPlayerMP(Game.server, Game.world, "Danzo").func_193104_a(danzo, false);
        assertSame(Items.SHARINGAN, slots(seen).getStackInSlot(2).func_77973_b());
    }

    @Test
    public void slotRulesAndActiveEye() {
        Game.load(Side.SERVER);
        EntityPlayerMP player = Game.player("Fu");
        // Opening gui id 0 on the server gives the expanded container, with the arm at index 0 and
        // eyes at indexes 1 to 5.
        player.openGui(ShinobiOrigins.INSTANCE, 0, Game.world, 0, 0, 0);
        Container c = player.field_71070_bA;
        ItemStack arm = new ItemStack(Items.DANZO_ARM), eye = new ItemStack(Items.SHARINGAN);
        ItemStack byakugan = Game.stack("narutomod:byakuganhelmet", null);
        ItemStack other = new ItemStack(Items.KG_REROLL_TOKEN);
        // Slot 0 takes the arm and not the eye. Slots 1 to 5 take a sharingan or the narutomod
        // byakugan helmet, and refuse the arm and unrelated items. With no arm in place, only slot
        // 1 reports enabled.
        assertTrue(c.func_75139_a(0).func_75214_a(arm));
        assertFalse(c.func_75139_a(0).func_75214_a(eye));
        for (int i = 1; i < 6; i++) {
            assertTrue(c.func_75139_a(i).func_75214_a(eye) && c.func_75139_a(i).func_75214_a(byakugan));
            assertFalse(c.func_75139_a(i).func_75214_a(arm) || c.func_75139_a(i).func_75214_a(other));
            assertEquals(i == 1, c.func_75139_a(i).func_111238_b());
        }
        // The arm slot's check against the player fails while the slot is empty and passes once it
        // holds the arm; placing the arm also enables eye slots 2 to 5.
        assertFalse(c.func_75139_a(0).func_82869_a(player));
        c.func_75139_a(0).func_75215_d(arm);
        assertTrue(c.func_75139_a(0).func_82869_a(player));
        for (int i = 2; i < 6; i++) {
            assertTrue(c.func_75139_a(i).func_111238_b());
        }

        // Nothing worn or slotted gives an empty result. The helmet worn on the head then becomes
        // active, and an eye in slot 1 wins over the helmet. assertSame requires the very stack,
        // not a copy.
        assertTrue(DojutsuUtils.getActiveDojutsu(player).func_190926_b());
        player.func_184201_a(EntityEquipmentSlot.HEAD, byakugan);
        assertSame(byakugan, DojutsuUtils.getActiveDojutsu(player));
        slots(player).setStackInSlot(1, eye);
        assertSame(eye, DojutsuUtils.getActiveDojutsu(player));
    }
}
