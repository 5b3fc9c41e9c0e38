// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerCommandEvent;

/**
 * Bukkit's extends PlayerEvent; it is no ServerCommandEvent there.
 */
public class PlayerCommandPreprocessEvent extends ServerCommandEvent {
	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player, message);
	}

	public Player getPlayer() {
		return (Player) getSender();
	}

	public String getMessage() {
		return getCommand();
	}
}
