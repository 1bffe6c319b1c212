// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	BLUE, GREEN, RED, GOLD, GRAY, WHITE;

	@Override
	public String toString() {
		return "\u00A7" + "9ac67f".charAt(ordinal());
	}
}
