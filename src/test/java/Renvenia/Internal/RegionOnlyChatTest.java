/*
 * Checks the RegionOnlyChat plugin on the stub server: its flag setup, its chat routing and its
 * region lookups. Before each test a fresh server loads WorldEdit, WorldGuard and the plugin, adds
 * five players, and puts Class (ALLOW) and hall (DENY) in "world". The WorldGuard instance is
 * static, so its flag and its regions outlive each test.
 */
package Renvenia.Internal;

import Renvenia.Internal.Functions.worldguard_functions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class RegionOnlyChatTest {
    /**
     * Positions are floored to blocks: Bob at x 10.9 lands on 10, the edge of Class; Cy stands in
     * hall, Di at 40 is in neither, and Ed is in a world with no regions.
     */
    private final Player ann = player("Ann", 0), bob = player("Bob", 10.9), cy = player("Cy", 25), di = player("Di", 40), ed = new Player("Ed", new Location("nether", 0, 0, 0));

    private static Player player(String name, double x) {
        return new Player(name, new Location("world", x, 0, 0));
    }

    private void region(String id, int from, StateFlag.State state) {
        // Each box runs from x to x + 10 inclusive at y = z = 0, so Class covers 0 to 10 and hall
        // covers 20 to 30.
        ProtectedRegion region = new ProtectedRegion(id, BlockVector3.at(from, 0, 0), BlockVector3.at(from + 10, 0, 0), Map.of(main.RegionOnlyChat, state));
        WorldGuard.getInstance().getPlatform().getRegionContainer().addRegion("world", region);
    }

    @Before
    public void start() throws Exception {
        Bukkit.start("WorldEdit", "WorldGuard");
        Bukkit.getOnlinePlayers().addAll(List.of(ann, bob, cy, di, ed));
        region("Class", 0, StateFlag.State.ALLOW);
        region("hall", 20, StateFlag.State.DENY);
    }

    @Test
    public void startRegistersOrReusesTheFlagAndNeedsWorldGuard() throws Exception {
        StateFlag flag = main.RegionOnlyChat;
        assertSame(flag, WorldGuard.getInstance().getFlagRegistry().get("Region-Only-Chat"));
        main.RegionOnlyChat = null;
        List<String> log = new ArrayList<>();
        // ArrayList.add returns true, so the filter returns false: each record is captured in the
        // list and not printed.
        Bukkit.getLogger().setFilter(record -> !log.add(record.getMessage()));
        Bukkit.start("WorldEdit");
        Bukkit.getLogger().setFilter(null);
        assertSame(flag, main.RegionOnlyChat);
        assertEquals(List.of("RegionOnlyChat Disabled. WorldGuard not detected"), log);
        assertFalse(main.PluginExists("RegionOnlyChat"));
    }

    @Test
    public void regionOnlyChat() throws Exception {
        ann.chat("&aHi");
        cy.chat("Yo");
        // Ann, in the ALLOW region, has "&a" turned into a colour code and gets a region-prefixed
        // line that only Class occupants receive, while Cy's DENY region chats normally to
        // everyone.
        assertEquals(List.of("Class Ann: \u00a7aHi"), ann.getMessages());
        assertEquals(ann.getMessages(), bob.getMessages());
        assertEquals(List.of("<Cy> Yo"), cy.getMessages());
        assertEquals(cy.getMessages(), di.getMessages());
        assertEquals(cy.getMessages(), ed.getMessages());
    }

    @Test
    public void regionLookUps() {
        assertEquals(2, worldguard_functions.getRegionList(ann.getLocation()).size());
        worldguard_functions functions = new worldguard_functions();
        assertTrue(functions.LocationInRegion(ann, "Class"));
        assertFalse(functions.LocationInRegion(ann, "class"));
        assertTrue(functions.LocationInRegion(ann, new ArrayList<>(List.of("hall", "Class"))));
        assertFalse(functions.LocationInRegion(ann, new ArrayList<>(List.of("hall"))));
        assertFalse(functions.LocationInRegion(ed, "Class"));
    }
}
