/*
 * Splits server chat by WorldGuard regions whose custom chat flag is set to ALLOW. When a player
 * chats, the handler checks the sender's location. From outside such a region the normal broadcast
 * goes ahead, but listeners inside those regions are removed. From inside one, the broadcast is
 * emptied and the text is sent straight to each player standing in the same region. Each lookup
 * reads the regions at a player's current location through the shared WorldGuard helpers and
 * compares the flag against the static flag held by the plugin's main class.
 */
package Renvenia.Internal.Events;

import Renvenia.Internal.main;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class onChatEvent implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // Recipients standing in a flagged region are dropped, so they only hear their own
        // region's chat.
        if (!playerInRegion(event.getPlayer()))
            event.getRecipients().removeIf(this::playerInRegion);
        else {
            // Clearing the set stops the normal broadcast; delivery then happens below with a
            // region prefix.
            event.getRecipients().clear();
            // With overlapping allowing regions the pick is not fixed because the stream is parallel.
            ProtectedRegion classroom = getClassroom(event.getPlayer());
            getPlayersInRegion(classroom).parallelStream().forEach(s -> {
                // Ampersand codes in the region id, display name and message all become colors, so
                // region lab, sender Ann and text &ahi arrive as "lab Ann: " followed by hi in
                // green.
                s.sendMessage(ChatColor.translateAlternateColorCodes('&', classroom.getId() + " " + event.getPlayer().getDisplayName() + ": " + event.getMessage()));
            });
        }
    }

    private ProtectedRegion getClassroom(Player player) {
        ApplicableRegionSet regionSet = Renvenia.Internal.Functions.worldguard_functions.getApplicableRegions(player.getLocation());
        if (regionSet.getRegions() == null || regionSet.getRegions().size() == 0)
            return null;
        // first region at the location that has the chat flag set to ALLOW
        Optional<ProtectedRegion> region = regionSet.getRegions().parallelStream().filter(Objects::nonNull).filter(s -> s.getFlag(main.RegionOnlyChat) == StateFlag.State.ALLOW).findFirst();
        return region.orElse(null);
    }

    /**
     * Compares each online player's applicable regions by identity, so a region of the same id in
     * another world does not count.
     */
    private ArrayList<Player> getPlayersInRegion(ProtectedRegion region) {
        ArrayList<Player> playersInRegion = new ArrayList<>();
        Bukkit.getOnlinePlayers().stream().forEach(s -> {
            ApplicableRegionSet regionSet = Renvenia.Internal.Functions.worldguard_functions.getApplicableRegions(s.getLocation());
            if (regionSet != null && regionSet.getRegions().stream().anyMatch(r -> r == region)) playersInRegion.add(s);
        });
        return playersInRegion;
    }

    private boolean playerInRegion(Player player) {
        ApplicableRegionSet regionSet = Renvenia.Internal.Functions.worldguard_functions.getApplicableRegions(player.getLocation());
        if (regionSet == null || regionSet.getRegions() == null || regionSet.getRegions().size() == 0)
            return false;
        return regionSet.getRegions().parallelStream().filter(Objects::nonNull).anyMatch(s -> s.getFlag(main.RegionOnlyChat) == StateFlag.State.ALLOW);
    }


}
