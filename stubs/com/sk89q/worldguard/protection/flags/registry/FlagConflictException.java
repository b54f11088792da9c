// Stand-in for WorldGuard's flag name conflict.
package com.sk89q.worldguard.protection.flags.registry;

public class FlagConflictException extends Exception {
}
