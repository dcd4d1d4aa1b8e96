package net.lannedor.shinobiorigins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.lannedor.shinobiorigins.common.capability.dojutsu.DojutsuCapabilities;
import net.lannedor.shinobiorigins.proxy.ClientProxy;

import org.junit.Test;

/** Job 1: the Loader loads the mod on a dedicated server and on a client. */
public class LoadTest {

    private void assertLoaded() {
        for (String name : new String[]{"shinobiorigins.cfg", "reroll.json", "dnabottle.json", "drops.json", "entity_blacklist.json"}) {
            assertTrue(name, Game.config(name).length() > 0);
        }
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("shinobiorigins:sharingan")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("shinobiorigins:kg_reroll_token")));
        assertNotNull(DojutsuCapabilities.CAPABILITY_DOJUTSU);
        assertTrue(Game.server.func_71187_D().func_71555_a().containsKey("team"));
        assertTrue(Loader.isModLoaded("narutomod"));
    }

    @Test
    public void loadsOnServerAndClient() {
        Game.load(Side.SERVER);
        assertLoaded();
        assertEquals(ShinobiOrigins.COMMON, ShinobiOrigins.PROXY.getClass().getName());

        Game.load(Side.CLIENT);
        assertLoaded();
        assertTrue(ShinobiOrigins.PROXY instanceof ClientProxy);
    }
}
