/*
 * Makes a player who strikes another player with a sword in hand run bansmite on the victim while
 * the shared toggle is on; the constructor registers the listener.
 */
package me.GalviFen.SimpleBans.Listeners;

import me.GalviFen.SimpleBans.SimpleBans;
import me.GalviFen.SimpleBans.Commands.BanSwordCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class SwordListener implements Listener{

	public SwordListener(SimpleBans plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onHit(EntityDamageByEntityEvent event) {
		// The _SWORD suffix test accepts every sword material, so IRON_SWORD passes but STICK does
		// not.
		if (BanSwordCommand.bsToggled && event.getDamager() instanceof Player && event.getEntity() instanceof Player
				&& ((Player) event.getDamager()).getItemInHand().getType().name().endsWith("_SWORD")) {
			((Player) event.getDamager()).performCommand("bansmite " + ((Player) event.getEntity()).getName());
		}
	}
}
