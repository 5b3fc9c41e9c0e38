/*
 * Answers configurable info commands. When the first word of a player or console command matches a
 * key under "commands" in the config, the matching message is sent with its '&' color codes
 * translated, and the event is cancelled so nothing else handles it. Players must also hold
 * "serverinfo.<name>" when "use-permissions" is true. The "serverinfo" command reloads the config
 * or shows help.
 */
package com.github.gardarex.serverinfo2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerInfo2 extends JavaPlugin implements Listener{
	
	public void onEnable() {
		// Merges bundled default values into the config before saving, so keys such as
		// "permission-msg" exist on first run.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// Registers this plugin as a listener so that both command handlers receive their events.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	// Triggers from command sent by player
	@EventHandler
	public void onCommandPreprocess(PlayerCommandPreprocessEvent event) {
		
		// Checks if the command matches a ServerInfo command
		String cmd = event.getMessage();
		// Player messages start with a slash, which is removed before taking the first word, e.g.
		// "/rules page 2" gives "rules".
		cmd = cmd.substring(1).split(" ")[0];
		// A null here means no such key, so the command continues to normal server handling.
		if (getConfig().getString("commands."+cmd) == null) {
			return;
		}
		// This key is never answered as an info command, even when it is configured.
		if (cmd.equals("plugin-version")) {
			return;
		}
		Player sender = event.getPlayer();
		// If command matches, checks player for permission
		if (!sender.hasPermission("serverinfo."+cmd) && getConfig().getBoolean("use-permissions")) {
			// Reached only when permissions are enabled and the player lacks the node; cancelling
			// still stops the command from running elsewhere.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("permission-msg")));
			event.setCancelled(true);
			return;
		}
		String msg = getConfig().getString("commands."+cmd);
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		event.setCancelled(true);
	}
	// Triggers from command sent by server
    @EventHandler
    public void onCommandPreprocess(ServerCommandEvent event) {
    	
    	// Checks if the command matches a ServerInfo command
		String cmd = event.getCommand();
		// Console commands carry no leading slash, so only the first word is taken.
		cmd = cmd.split(" ")[0];
		if (getConfig().getString("commands."+cmd) == null) {
			return;
		}
		if (cmd.equals("plugin-version")) {
			return;
		}
		CommandSender sender = event.getSender();
		// If command matches, executes directly instead of checking permissions
		String msg = getConfig().getString("commands."+cmd);
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		event.setCancelled(true);
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("serverinfo")) {
			// The | binds tighter than &&, so this reads as (hasPermission or isOp).
			if (args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("serverinfo.reload") | sender.isOp()) {
				sender.sendMessage(ChatColor.AQUA + "The configuration file has been successfully reloaded.");
				reloadConfig();
				return true;
			}
			else if (args.length == 1 && args[0].equalsIgnoreCase("reload") && !(sender.hasPermission("serverinfo.reload") | sender.isOp())) {
				sender.sendMessage(ChatColor.DARK_RED + "You do not have access to this command!");
				return true;
			}
			else if (args.length == 1 && !args[0].equalsIgnoreCase("reload") || args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Usage: /serverinfo [reload]");
				return true;
			} 
			else {
                // Only an empty argument list reaches this branch.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "\n \n &f----------&e[ &aHELP &e]&f---------- \n&aServerInfo &ev2.2.0 "
                		+ "&aby &eDevOne &a& &eDevTwo&r\n&bFor commands and permissions help go to &3docs.example/serverinfo\n&c/serverinfo [reload]\n &c &c &c &c "
                		+ "&ealiases: &f/serverinfo2, /si, /si2\n &c &c &c &c &edesc: &fdisplay plugin help and reload the config.\n&f"));
				return true;
            }
        }
		// Returning false for any other command name lets Bukkit show that command's usage.
		return false;
    }
}
