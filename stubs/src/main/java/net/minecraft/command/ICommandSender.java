// Stand-in for Minecraft 1.12.2 ICommandSender: who typed a command.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    default void func_145747_a(ITextComponent message) {}
    default Entity func_174793_f() { return null; }
}
