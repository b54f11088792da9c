// Stand-in for WorldEdit's BukkitAdapter.
package com.sk89q.worldedit.bukkit;

public class BukkitAdapter {
    /**
     * Returns the world name unchanged, unlike WorldEdit, which converts a Bukkit World.
     */
    public static String adapt(String world) {
        return world;
    }
}
