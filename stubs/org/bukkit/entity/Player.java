// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends OfflinePlayer implements CommandSender, Entity {
	private final List<String> permissions;
	private ItemStack itemInHand;
	private boolean online = true;

	public Player(String name, List<String> permissions) {
		super(name, true);
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return getName();
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public boolean isOnline() {
		return online;
	}

	public void kickPlayer(String reason) {
		online = false;
		System.out.println(getName() + " was kicked: " + reason);
	}

	public boolean performCommand(String line) {
		return getServer().dispatchCommand(this, line);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}

	public boolean hasPermission(String name) {
		return isOp() || permissions.contains(name);
	}

	/**
	 * Op status comes from an "op" entry in the join list; Bukkit reads the server's op list.
	 */
	public boolean isOp() {
		return permissions.contains("op");
	}
}
