/*
 * Adds a server command, "team", when the server starts. It lets the sending entity create a team
 * or disband the one it is in. Membership checks and changes go through Teams, and only a single
 * argument, matched without regard to case, is accepted.
 */
package net.lannedor.shinobiorigins.common.registry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.lannedor.shinobiorigins.Teams;
import net.lannedor.shinobiorigins.common.data.Team;

public class Commands {

    /**
     * Called with the server-starting event, and one TeamCommand instance serves every sender.
     */
    public static void register(FMLServerStartingEvent event) {
        event.registerServerCommand(new TeamCommand());
    }

    /**
     * /team create | /team disband, for the sending entity.
     */
    public static class TeamCommand extends CommandBase {
        @Override
        public String func_71517_b() {
            return "team";
        }

        @Override
        public String func_71518_a(ICommandSender sender) {
            return "/team <create|disband>";
        }

        // Any player may use it (getRequiredPermissionLevel).
        @Override
        public int func_82362_a() {
            return 0;
        }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            // A sender with no entity, such as the server console, gets the same usage error as a
            // wrong argument count, because teams are keyed by entity.
            Entity entity = sender.func_174793_f();
            if (args.length != 1 || entity == null) {
                throw new WrongUsageException(func_71518_a(sender));
            }
            if (args[0].equalsIgnoreCase("create")) {
                // Creating is refused while the entity already belongs to a team, so this command
                // never gives one entity a second team.
                if (Teams.inTeam(entity)) {
                    sender.func_145747_a(new TextComponentString("You are already in a team"));
                    return;
                }
                Teams.createTeam(entity);
                sender.func_145747_a(new TextComponentString("Team created"));
            } else if (args[0].equalsIgnoreCase("disband")) {
                // A null team is the "not in a team" case; otherwise the whole team is disbanded,
                // not just the sender removed from it.
                Team team = Teams.getTeam(entity);
                if (team == null) {
                    sender.func_145747_a(new TextComponentString("You are not in a team"));
                    return;
                }
                Teams.disbandTeam(team);
                sender.func_145747_a(new TextComponentString("Team disbanded"));
            } else {
                // Any other word, for example "/team join", falls through to the usage message.
                throw new WrongUsageException(func_71518_a(sender));
            }
        }
    }
}
