// Stand-in for WorldGuard's FlagRegistry.
package com.sk89q.worldguard.protection.flags.registry;

import com.sk89q.worldguard.protection.flags.Flag;

import java.util.Map;

/**
 * Names are case-sensitive here; WorldGuard's registry ignores case.
 */
public record FlagRegistry(Map<String, Flag<?>> flags) {
    public void register(Flag<?> flag) throws FlagConflictException {
        if (flags.putIfAbsent(flag.getName(), flag) != null)
            throw new FlagConflictException();
    }

    public Flag<?> get(String name) {
        return flags.get(name);
    }
}
