// Stand-in for Forge 1.12.2 ByteBufUtils: an NBT compound written to and read from a message's bytes.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.*;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    /**
     * A null tag fails here, whereas Forge writes an end marker that readTag gives back as null.
     */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try {
            tag.func_74734_a(new DataOutputStream(new ByteBufOutputStream(to)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try {
            return (NBTTagCompound) NBTBase.read((byte) 10, new DataInputStream(new ByteBufInputStream(from)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
