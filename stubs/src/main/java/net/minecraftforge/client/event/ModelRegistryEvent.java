// Stand-in for Forge 1.12.2 ModelRegistryEvent: posted on the client for mods to set item models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
