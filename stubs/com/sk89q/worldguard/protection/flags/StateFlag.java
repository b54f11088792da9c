// Stand-in for WorldGuard's StateFlag.
package com.sk89q.worldguard.protection.flags;

public record StateFlag(String getName, boolean getDefault) implements Flag<StateFlag.State> {
    public enum State {
        ALLOW, DENY
    }
}
