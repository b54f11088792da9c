// Stand-in for WorldGuard's ApplicableRegionSet.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Set;

public record ApplicableRegionSet(Set<ProtectedRegion> getRegions) {
}
