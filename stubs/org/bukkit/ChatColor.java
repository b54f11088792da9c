// Stand-in for Bukkit's chat colour codes.
package org.bukkit;

public class ChatColor {
    /**
     * Keeps the case of the code letter, unlike Bukkit, which lowercases it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }
}
