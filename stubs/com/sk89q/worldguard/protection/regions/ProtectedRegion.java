// Stand-in for WorldGuard's ProtectedRegion, a box.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.flags.Flag;

import java.util.Map;

public record ProtectedRegion(String getId, BlockVector3 min, BlockVector3 max, Map<Flag<?>, Object> flags) {
    public boolean contains(BlockVector3 block) {
        return min.x() <= block.x() && block.x() <= max.x() && min.y() <= block.y() && block.y() <= max.y() && min.z() <= block.z() && block.z() <= max.z();
    }

    public <V> V getFlag(Flag<V> flag) {
        return (V) flags.get(flag);
    }
}
