// Bukkit stand-in.
package org.bukkit;

public enum Material {
	STICK, WOOD_SWORD, STONE_SWORD, IRON_SWORD, GOLD_SWORD, DIAMOND_SWORD
}
