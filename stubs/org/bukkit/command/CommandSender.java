// Stand-in for the Bukkit API; "op" makes an operator.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender {
	private final String[] permissions;

	public CommandSender(String... permissions) {
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public boolean isOp() {
		// Unlike Bukkit, operator status here is just holding the name op.
		return hasPermission("op");
	}
}
