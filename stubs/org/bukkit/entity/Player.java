// Stand-in for Bukkit's Player; it shows and keeps what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public record Player(String getDisplayName, Location getLocation, List<String> getMessages) {
    public Player(String displayName, Location location) {
        this(displayName, location, new ArrayList<>());
    }

    public void sendMessage(String message) {
        getMessages().add(message);
        System.out.println(getDisplayName() + " <- " + message);
    }

    public void chat(String message) throws ReflectiveOperationException {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message, new HashSet<>(Bukkit.getOnlinePlayers()));
        Bukkit.getPluginManager().callEvent(event);
        // Unlike Bukkit, listeners cannot cancel or reformat; only recipients change.
        for (Player recipient : event.getRecipients())
            recipient.sendMessage("<" + getDisplayName() + "> " + message);
    }
}
