/*
 * Adds a small dojutsu button with id 99 whenever the survival inventory, the expanded player
 * screen or the creative inventory finishes building its buttons.
 */
package net.lannedor.shinobiorigins.client.event;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.lannedor.shinobiorigins.client.gui.GuiDojutsuButton;
import net.lannedor.shinobiorigins.client.gui.dojutsu.GuiPlayerExpanded;

public class GuiEvents {

    @SubscribeEvent
    public void guiPostInit(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.getGui() instanceof GuiInventory
                || event.getGui() instanceof GuiPlayerExpanded
                || (event.getGui() instanceof GuiContainerCreative)) {

            GuiContainer gui = (GuiContainer) event.getGui();
            boolean creative = event.getGui() instanceof GuiContainerCreative;
            // The default position is 27,9 with size 10. The creative screen gets 74,7 with size 7
            // instead.
            int x = 27, y = 9;
            int size = 10;

            if (creative) {
                x = 74;
                y = 7;
                size = 7;
            }

            // Only the plain inventory uses the button.dojutsu label key. The expanded and
            // creative screens both get button.normal.
            event.getButtonList().add(new GuiDojutsuButton(99, gui, x, y, size, size, I18n.func_135052_a(event.getGui() instanceof GuiInventory ? "button.dojutsu" : "button.normal")));
        }
    }

}
