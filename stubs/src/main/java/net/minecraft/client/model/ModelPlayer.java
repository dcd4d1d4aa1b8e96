// Stand-in for Minecraft 1.12.2 ModelPlayer: the player's biped model.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    public ModelPlayer(float modelSize, boolean smallArms) {
    }
}
