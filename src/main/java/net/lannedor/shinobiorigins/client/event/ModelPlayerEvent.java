/*
 * Defines player events that carry a player, its ModelPlayer and a partial-tick value. SetupAngles
 * has a private constructor, so only its nested Pre and Post classes can be created. Both inherit
 * its @Cancelable marking, but Post overrides isCancelable to return false, so only Pre can be
 * cancelled.
 */
package net.lannedor.shinobiorigins.client.event;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public abstract class ModelPlayerEvent extends PlayerEvent
{
    private ModelPlayer playerModel;
    /**
     * Stored as given, and the events never alter it.
     */
    private float partialTicks;

    public ModelPlayerEvent(EntityPlayer player, ModelPlayer player_model, float partial_ticks) {
        super(player);
        this.playerModel = player_model;
        this.partialTicks = partial_ticks;
    }

    public ModelPlayer getPlayerModel() {
        return this.playerModel;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }

    @Cancelable
    public static class SetupAngles extends ModelPlayerEvent
    {
        private SetupAngles(EntityPlayer player, ModelPlayer player_model, float partial_ticks) {
            super(player, player_model, partial_ticks);
        }

        public static class Pre extends ModelPlayerEvent.SetupAngles
        {
            public Pre(EntityPlayer player, ModelPlayer player_model, float partial_ticks) {
                super(player, player_model, partial_ticks);
            }
        }

        public static class Post extends ModelPlayerEvent.SetupAngles
        {
            public Post(EntityPlayer player, ModelPlayer player_model, float partial_ticks) {
                super(player, player_model, partial_ticks);
            }

            /**
             * This override lets Post reuse the SetupAngles fields while opting out of the cancel
             * flag it inherits.
             */
            @Override
            public boolean isCancelable() {
                return false;
            }
        }
    }
}
