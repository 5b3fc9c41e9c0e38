// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, DARK_RED, RED;

	public String toString() {
		return "\u00a7" + "b4c".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, the code letter after § keeps its case here.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
