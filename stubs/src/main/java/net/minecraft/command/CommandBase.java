// Stand-in for Minecraft 1.12.2 CommandBase: a command with the usual defaults.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }
    public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }
}
