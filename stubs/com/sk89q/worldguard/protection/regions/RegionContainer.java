// Stand-in for WorldGuard's RegionContainer.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.HashMap;
import java.util.Map;

public record RegionContainer(Map<String, RegionManager> managers) {
    /**
     * Null until a region is added, unlike WorldGuard.
     */
    public RegionManager get(String world) {
        return managers.get(world);
    }

    public void addRegion(String world, ProtectedRegion region) {
        managers.computeIfAbsent(world, w -> new RegionManager(new HashMap<>())).getRegions().put(region.getId(), region);
    }
}
