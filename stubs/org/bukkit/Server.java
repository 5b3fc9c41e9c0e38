// Stand-in for a Bukkit server: runs the plugin on commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private Listener listener;

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Only the last registered listener is kept, unlike Bukkit, which keeps every one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		Server server = plugin.server = new Server();
		plugin.configFile = new File("plugins/" + description.get("name") + "/config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			var event = line.startsWith("/") ? new PlayerCommandPreprocessEvent(new Player(args), line) : new ServerCommandEvent(new CommandSender("op"), line);
			for (Method method : server.listener.getClass().getMethods()) {
				// Methods are picked by exact parameter type alone; Bukkit calls only methods
				// marked @EventHandler.
				if (Arrays.equals(method.getParameterTypes(), new Class<?>[] { event.getClass() })) {
					method.invoke(server.listener, event);
				}
			}
			if (!event.cancelled) {
				String[] words = line.replaceFirst("^/", "").split(" ");
				plugin.onCommand(event.getSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
