// Stand-in for WorldGuard's entry point.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.HashMap;

public record WorldGuard(FlagRegistry getFlagRegistry, Platform getPlatform) {
    private static final WorldGuard instance = new WorldGuard(new FlagRegistry(new HashMap<>()), new Platform(new RegionContainer(new HashMap<>())));

    public record Platform(RegionContainer getRegionContainer) {
    }

    public static WorldGuard getInstance() {
        return instance;
    }
}
