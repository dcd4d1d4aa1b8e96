// Stand-in for Minecraft 1.12.2 ServerCommandManager: registers commands and runs a typed command line.
package net.minecraft.command;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class ServerCommandManager {
    private final Map<String, ICommand> commands = new HashMap<>();
    private final MinecraftServer server;

    public ServerCommandManager(MinecraftServer server) { this.server = server; }
    public ICommand func_71560_a(ICommand command) { commands.put(command.func_71517_b(), command); return command; }
    public Map<String, ICommand> func_71555_a() { return commands; }

    // host typed command: 1 ran, 0 unknown or failed (the error goes to the sender)
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] parts = rawCommand.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commands.get(parts[0]);
        try {
            if (command == null) throw new CommandException("commands.generic.notFound");
            command.func_184881_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
            return 0;
        }
    }
}
