// Stand-in for Forge 1.12.2 FMLInitializationEvent: the init load phase.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
