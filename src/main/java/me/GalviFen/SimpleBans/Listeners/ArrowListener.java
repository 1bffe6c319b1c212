/*
 * Makes a player whose arrow hits another player run bansmite on that player while the shared
 * ban-sword toggle is on; the constructor registers the listener itself.
 */
package me.GalviFen.SimpleBans.Listeners;

import me.GalviFen.SimpleBans.SimpleBans;
import me.GalviFen.SimpleBans.Commands.BanSwordCommand;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ArrowListener implements Listener{

	public ArrowListener(SimpleBans plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onHit(EntityDamageByEntityEvent event) {
		// The checks run before the casts, so other damagers, non-player victims and non-player
		// shooters are skipped without a cast error.
		if (BanSwordCommand.bsToggled && event.getDamager() instanceof Arrow && event.getEntity() instanceof Player
				&& ((Arrow) event.getDamager()).getShooter() instanceof Player) {
			((Player) ((Arrow) event.getDamager()).getShooter()).performCommand("bansmite " + ((Player) event.getEntity()).getName());
		}
	}
}
