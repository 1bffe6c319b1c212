// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;

public abstract class JavaPlugin implements CommandExecutor {

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Unlike Bukkit, this skips the check that the command belongs to this plugin.
	 */
	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}
}
