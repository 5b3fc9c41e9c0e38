// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public File configFile;
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		// Bukkit loads the file with the jar's config.yml as defaults; here the jar copy is used
		// only when the file is missing.
		try (var in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
			config = new Yaml().loadAs(in, FileConfiguration.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (var out = new FileWriter(configFile)) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static class FileConfiguration extends LinkedHashMap<String, Object> {
		public FileConfiguration options() {
			return this;
		}

		/**
		 * Ignored here.
		 */
		public void copyDefaults(boolean copyDefaults) {
		}

		public String getString(String path) {
			Object value = this;
			for (String key : path.split("\\.")) {
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			return Objects.toString(value, null);
		}

		public boolean getBoolean(String path) {
			return Boolean.parseBoolean(getString(path));
		}
	}
}
