// Stand-in for Minecraft 1.12.2 ICommandSender: who typed a command.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();
    default void func_145747_a(ITextComponent message) {}
    World func_130014_f_();
    default Entity func_174793_f() { return null; }
}
