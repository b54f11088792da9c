// Stand-in for Bukkit's Location; a world is its name.
package org.bukkit;

public record Location(String getWorld, double getX, double getY, double getZ) {
}
