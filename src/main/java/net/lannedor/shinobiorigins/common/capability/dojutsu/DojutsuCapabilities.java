package net.lannedor.shinobiorigins.common.capability.dojutsu;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class DojutsuCapabilities {
    // Filled by Forge when the capability is registered.
    @CapabilityInject(IDojutsuItemHandler.class)
    public static Capability<IDojutsuItemHandler> CAPABILITY_DOJUTSU = null;
}
