// Stand-in for Bukkit's server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Collection<Player> onlinePlayers = new ArrayList<>();
    private static PluginManager pluginManager;

    public static Logger getLogger() {
        return Logger.getGlobal();
    }

    public static PluginManager getPluginManager() {
        // Null until start runs, unlike a running server.
        return pluginManager;
    }

    /**
     * Returns the live, modifiable list; Bukkit's is a read-only view.
     */
    public static Collection<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static void start(String... otherPlugins) throws Exception {
        pluginManager = new PluginManager();
        onlinePlayers.clear();
        for (String name : otherPlugins)
            pluginManager.load(name, new JavaPlugin());
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Class<?> main = Class.forName(yml.getProperty("main"));
        pluginManager.load(yml.getProperty("name"), (JavaPlugin) main.getConstructor().newInstance());
    }
}
