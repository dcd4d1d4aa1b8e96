// Stand-in for Forge 1.12.2 FMLPostInitializationEvent: the last load phase.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
