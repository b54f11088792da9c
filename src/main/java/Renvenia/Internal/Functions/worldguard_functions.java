/*
 * Static wrappers over WorldGuard's region container that resolve a Bukkit location to its world's
 * region manager, then to either the full region map or the regions covering that point. The two
 * instance checks build on the point lookup to test a player's position against region ids.
 */
package Renvenia.Internal.Functions;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.ArrayList;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class worldguard_functions {
    /**
     * Returns null when the world has no region data.
     */
    public static RegionManager getRegionManager(Location loc) {
        RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
        return container.get(BukkitAdapter.adapt(loc.getWorld()));
    }

    public static Map<String, ProtectedRegion> getRegionList(Location loc) {
        RegionManager regionManager = getRegionManager(loc);
        // Worlds without region data yield an empty immutable map instead of null.
        return regionManager == null ? Map.of() : regionManager.getRegions();
    }

    public static ApplicableRegionSet getApplicableRegions(Location loc) {
        RegionManager regionManager = getRegionManager(loc);
        // BlockVector3.at floors each coordinate, so x 10.7 becomes block 10 and x -0.3 becomes
        // block -1.
        BlockVector3 blockVector3 = BlockVector3.at(loc.getX(), loc.getY(), loc.getZ());
        return regionManager == null ? null : regionManager.getApplicableRegions(blockVector3);
    }

    public boolean LocationInRegion(Player player, String region) {
        ApplicableRegionSet regionSet = getApplicableRegions(player.getLocation());
        // Ids are compared with equals, so the match is case-sensitive and limited to the player's
        // current world.
        return regionSet != null && regionSet.getRegions().parallelStream().anyMatch(s -> s.getId().equals(region));
    }

    public boolean LocationInRegion(Player player, ArrayList<String> region) {
        ApplicableRegionSet regionSet = getApplicableRegions(player.getLocation());
        return regionSet != null && regionSet.getRegions().parallelStream().anyMatch(s -> region.contains(s.getId()));
    }
}
