/*
 * Registers the dojutsu slot capability with Forge during pre-init. It pairs an NBT storage with a
 * factory that builds a new DojutsuContainer for each default instance, so the saved form is
 * whatever the handler's own serializeNBT produces.
 */
package net.lannedor.shinobiorigins.common.registry;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuContainer;
import net.lannedor.shinobiorigins.common.capability.dojutsu.IDojutsuItemHandler;

public class Capability {

    /**
     * The dojutsu slots are stored as the handler's own NBT.
     */
    public static void register(FMLPreInitializationEvent event) {
        CapabilityManager.INSTANCE.register(IDojutsuItemHandler.class, new net.minecraftforge.common.capabilities.Capability.IStorage<IDojutsuItemHandler>() {
            @Override
            public NBTBase writeNBT(net.minecraftforge.common.capabilities.Capability<IDojutsuItemHandler> capability, IDojutsuItemHandler instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(net.minecraftforge.common.capabilities.Capability<IDojutsuItemHandler> capability, IDojutsuItemHandler instance, EnumFacing side, NBTBase nbt) {
                // A tag that is not a compound is ignored, which leaves the instance as the
                // factory built it instead of failing the load.
                if (nbt instanceof NBTTagCompound) {
                    instance.deserializeNBT((NBTTagCompound) nbt);
                }
            }
        }, DojutsuContainer::new);
    }
}
