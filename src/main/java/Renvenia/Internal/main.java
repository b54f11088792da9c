/*
 * Plugin entry point that checks for WorldGuard and WorldEdit, registers the custom state flag
 * while loading, and attaches the chat listener once enabled. The flag lands in a public static
 * field that the chat listener reads on every message.
 */
package Renvenia.Internal;

import Renvenia.Internal.Events.onChatEvent;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.flags.registry.FlagConflictException;
import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public void onLoad() {
        if (!PluginExists("WorldGuard")) {
            Bukkit.getLogger().log(Level.SEVERE, "RegionOnlyChat Disabled. WorldGuard not detected");
            Bukkit.getPluginManager().disablePlugin(this);
        }
        if (!PluginExists("WorldEdit")) {
            Bukkit.getLogger().log(Level.SEVERE, "RegionOnlyChat Disabled. WorldEdit not detected");
            Bukkit.getPluginManager().disablePlugin(this);
        }
        // WorldGuard accepts new flags only before it finishes enabling, which is why registration
        // runs in onLoad rather than onEnable.
        RegisterFlags();
    }

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new onChatEvent(), this);

    }

    public void onDisable() {

    }

    /**
     * Stays null until RegisterFlags succeeds, and also stays null if the conflicting flag under
     * this name is not a StateFlag.
     */
    public static StateFlag RegionOnlyChat;

    public static boolean PluginExists(String Plugin) {
        return Bukkit.getPluginManager().getPlugin(Plugin) != null;
    }

    public static void RegisterFlags() {
        FlagRegistry registry = WorldGuard.getInstance().getFlagRegistry();
        try {
            // The second argument makes ALLOW the flag's default state.
            StateFlag flag = new StateFlag("Region-Only-Chat", true);
            registry.register(flag);
            RegionOnlyChat = flag;
        } catch (FlagConflictException e) {
            // another plugin already registered the flag; reuse it if it has the right type
            Flag<?> existing = registry.get("Region-Only-Chat");
            if (existing instanceof StateFlag) RegionOnlyChat = (StateFlag) existing;
        }
    }

}
