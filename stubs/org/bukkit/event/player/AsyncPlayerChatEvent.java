// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

/**
 * Has no format or cancelled state, unlike Bukkit's chat event.
 */
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage, Set<Player> getRecipients) {
}
