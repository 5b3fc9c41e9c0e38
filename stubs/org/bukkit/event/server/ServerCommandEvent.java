// Stand-in for the Bukkit API.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public class ServerCommandEvent {
	private final CommandSender sender;
	private final String command;
	/**
	 * Bukkit keeps this private behind isCancelled; here it is a public field.
	 */
	public boolean cancelled;

	public ServerCommandEvent(CommandSender sender, String command) {
		this.sender = sender;
		this.command = command;
	}

	public CommandSender getSender() {
		return sender;
	}

	public String getCommand() {
		return command;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
