// Bukkit stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	boolean isOp();

	/**
	 * Ops get every permission and others none here, unlike Bukkit's permission checks.
	 */
	default boolean hasPermission(String name) {
		return isOp();
	}

	default Server getServer() {
		return Bukkit.getServer();
	}
}
