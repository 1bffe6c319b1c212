// Bukkit stand-in.
package org.bukkit;

public class OfflinePlayer {
	private final String name;
	private final boolean played;
	private boolean banned;

	public OfflinePlayer(String name, boolean played) {
		this.name = name;
		this.played = played;
	}

	public String getName() {
		return name;
	}

	public boolean hasPlayedBefore() {
		return played;
	}

	public boolean isBanned() {
		return banned;
	}

	/**
	 * Flag only; Bukkit also edits its ban list.
	 */
	public void setBanned(boolean banned) {
		this.banned = banned;
	}
}
