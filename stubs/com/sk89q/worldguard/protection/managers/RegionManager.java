// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Map;
import java.util.stream.Collectors;

public record RegionManager(Map<String, ProtectedRegion> getRegions) {
    public ApplicableRegionSet getApplicableRegions(BlockVector3 block) {
        return new ApplicableRegionSet(getRegions().values().stream().filter(r -> r.contains(block)).collect(Collectors.toSet()));
    }
}
