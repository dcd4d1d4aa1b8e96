/*
 * Each test first calls Game.load for the side it needs, then makes players with Game.player and
 * drives the mod through the command dispatcher, NBT save and load, the Forge event bus or
 * LateModsMixin. Team tests read and reset the static Teams.teams map, so team state carries from
 * one test to the next unless cleared. The Canceller registered in onlySetupAnglesPreCancels stays
 * on the global event bus after that test ends.
 */
package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.client.event.ModelPlayerEvent.SetupAngles;
import net.lannedor.shinobiorigins.common.data.Team;
import net.lannedor.shinobiorigins.common.entity.ShinobiOriginsNinjaMob;
import net.lannedor.shinobiorigins.common.entity.hireable.ShinobiOriginsHireableNinjaMob;

import org.junit.Test;

/** The team command, ninja mobs' NBT, ModelPlayerEvent and the late mixins. */
public class TeamsAndMiscTest {

    /**
     * Checks the int the dispatch call returns, then gives the string of the newest entry in
     * player.chat; a command that sends nothing leaves chat empty, and get(-1) throws.
     */
    private static String reply(EntityPlayerMP player, String command, int result) {
        assertEquals(result, Game.server.func_71187_D().func_71556_a(player, command));
        return player.chat.get(player.chat.size() - 1).func_150260_c();
    }

    @Test
    public void teamCommand() {
        Game.load(Side.SERVER);
        // Clears teams left by earlier tests, so the first create cannot be refused with "already
        // in a team".
        Teams.teams.clear();
        EntityPlayerMP lead = Game.player("Lead"), other = Game.player("Other");
        reply(lead, "team create", 1);
        Team team = Teams.getTeam(lead);
        assertTrue(team.isMember(lead.func_110124_au()));
        assertFalse(Teams.inTeam(other));
        // A leading slash reaches the same subcommand, and a refused second create keeps the same
        // Team object.
        assertEquals("You are already in a team", reply(lead, "/team create", 1));
        assertSame(team, Teams.getTeam(lead));
        reply(lead, "team disband", 1);
        assertNull(Teams.getTeam(lead));
        // State errors such as disbanding with no team still return 1; only malformed input
        // returns 0, as teamCommandUsage checks.
        assertEquals("You are not in a team", reply(lead, "team disband", 1));
    }

    @Test
    public void teamCommandUsage() {
        Game.load(Side.SERVER);
        EntityPlayerMP player = Game.player("Confused");
        // A missing subcommand, an unknown one and an extra argument all get the usage text with
        // result 0.
        for (String wrong : new String[]{"team", "team join", "team create now"}) {
            assertEquals("/team <create|disband>", reply(player, wrong, 0));
        }
        // No team is created when the syntax is wrong.
        assertFalse(Teams.inTeam(player));
    }

    @Test
    public void ninjaMobKeepsLevelAndXp() {
        Game.load(Side.SERVER);
        ShinobiOriginsNinjaMob mob = new ShinobiOriginsHireableNinjaMob(Game.world);
        mob.ninjaLvl = 7;
        mob.ninjaXP = 42;
        NBTTagCompound saved = mob.func_189511_e(new NBTTagCompound());
        // The constructor's own values must be overwritten by the saved 7 and 42, which shows the
        // subclass's tag is read by the base class.
        ShinobiOriginsNinjaMob loaded = new ShinobiOriginsNinjaMob(Game.world, 1, 100);
        loaded.func_70020_e(saved);
        assertEquals(7, loaded.ninjaLvl);
        assertEquals(42, loaded.ninjaXP);
    }

    public static class Canceller {
        @SubscribeEvent
        public void onAngles(SetupAngles event) {
            // Cancels only events that report they can be cancelled, so a Post event passes
            // through untouched.
            if (event.isCancelable()) event.setCanceled(true);
        }
    }

    @Test
    public void onlySetupAnglesPreCancels() {
        Game.load(Side.CLIENT);
        MinecraftForge.EVENT_BUS.register(new Canceller());
        EntityPlayerMP player = Game.player("Model");
        ModelPlayer model = new ModelPlayer(0f, false);
        // Forge's post returns whether the event ended cancelled: true here for Pre, false below
        // for Post.
        assertTrue(MinecraftForge.EVENT_BUS.post(new SetupAngles.Pre(player, model, 0.5f)));
        SetupAngles.Post post = new SetupAngles.Post(player, model, 0.5f);
        assertFalse(MinecraftForge.EVENT_BUS.post(post));
    }

    @Test
    public void lateMixinsOfLoadedModsOnly() {
        Game.load(Side.SERVER);
        LateModsMixin mixins = new LateModsMixin();
        List<String> queued = new ArrayList<>();
        for (String config : mixins.getMixinConfigs()) {
            // The config must exist as a resource at the classpath root, or the test fails with
            // the config name as its message.
            assertNotNull(config, getClass().getResource("/" + config));
            if (mixins.shouldMixinConfigQueue(config)) queued.add(config);
        }
        assertEquals(3, mixins.getMixinConfigs().size());
        // Of the three configs, only the narutomod one may be queued, and queued keeps the order
        // of getMixinConfigs.
        assertEquals(Collections.singletonList("shinobiorigins.narutomod.mixin.json"), queued);
    }
}
