// Bukkit API stand-in: colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, GREEN, RED;

	@Override
	public String toString() {
		return "§" + "2ac".charAt(ordinal());
	}

}
