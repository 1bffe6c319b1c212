/*
 * Plugin entry point. On enable it builds two listeners with the plugin instance, hands /bansword
 * to a separate executor and starts MetricsLite. The unban, bansmite and banswordhelp commands
 * reach this class's own onCommand. Both unban and bansmite look for an online player by exact
 * name first. If none is found, they fall back to an offline lookup that acts only on names that
 * have joined before. Ban state is changed through setBanned on the player object.
 */
package me.GalviFen.SimpleBans;

import java.io.IOException;

import me.GalviFen.SimpleBans.Commands.BanSwordCommand;
import me.GalviFen.SimpleBans.Listeners.ArrowListener;
import me.GalviFen.SimpleBans.Listeners.SwordListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleBans extends JavaPlugin{

	@Override
	public void onEnable() {
		
		new SwordListener(this);
		new ArrowListener(this);
		setCommandExecutors();
		// A metrics IOException is swallowed, so the plugin still enables, just without
		// statistics.
		try {
    	    MetricsLite metrics = new MetricsLite(this);
    	    metrics.start();
    	} catch (IOException e) {
    	}
	}
	@Override 
	public boolean onCommand (CommandSender sender, Command cmd, String commandLabel, String [] args){
		
		// Matching on the command's name rather than the typed label means aliases reach the same
		// branch.
		if (cmd.getName().equalsIgnoreCase("unban")) {
			if (sender.hasPermission("retribution.unban")) { 		
				// Only zero or exactly one argument is handled; with two or more arguments the
				// command sends no reply at all.
				if (args.length == 0){
					sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Error:" + ChatColor.WHITE + " Please specify player");
				}
				else if (args.length == 1){
					// getPlayerExact looks only at online players; a null result sends the name to
					// the offline path.
					Player target = sender.getServer().getPlayerExact(args[0]);
			    	if (target != null){
			    		target.setBanned(false);
			    		sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.GREEN + "Successfully unbanned: " + target.getDisplayName());
			    		this.getServer().broadcastMessage(ChatColor.RED + "Player: " + target.getDisplayName() + " has been unbanned");
			    	} else {
			    		// Looking up an offline player by name yields an object even for unknown
			    		// names, so hasPlayedBefore is what rejects names never seen on this
			    		// server.
			    		OfflinePlayer offlineTarget = Bukkit.getOfflinePlayer(args[0]);
			    		if (offlineTarget.hasPlayedBefore()){
			    			offlineTarget.setBanned(false);
			    			sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.GREEN + "Successfully unbanned Player!");
			    		} else {
			    			sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Player never Played!");
			    		}
			    		
			    	}
				}
			} else {	    
				sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("bansmite")) {
			if (sender.hasPermission("bansword.ban") || sender.isOp()) {
				if (args.length == 0){
					sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Error:" + ChatColor.WHITE + " Please specify player");
				}
			    else if (args.length == 1){
			    	Player target = sender.getServer().getPlayerExact(args[0]);
			    	if (target != null){
			    		// Banning before kicking means the player is already barred when they try
			    		// to reconnect; the kick text is shown on their disconnect screen.
			    		target.setBanned(true);
			    		target.kickPlayer(ChatColor.RED + "BanSword has Spoken!");
			    		sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.GREEN + "Successfully banned: " + target.getDisplayName());
			    		// The display name is still read from the player object after the kick for
			    		// the server-wide announcement.
			    		this.getServer().broadcastMessage(ChatColor.RED + "Player: " + target.getDisplayName() + " has been BANNED");
			    	} else {
			    		OfflinePlayer offlineTarget = Bukkit.getOfflinePlayer(args[0]);
			    		if (offlineTarget.hasPlayedBefore()){
			    			offlineTarget.setBanned(true);
			    			sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.WHITE + "Player " + ChatColor.BLUE + offlineTarget.getName() + ChatColor.GREEN + " has been Successfully Banned!");
			    		} else {
			    			sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Player never Played!");
			    		}
			    		
			    	}
			    }
			} else {	    
				sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Permission Denied");
			}
		}
		if (cmd.getName().equalsIgnoreCase("banswordhelp")) {
			if (sender.hasPermission("bansword.help") || sender.isOp()) {
				sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.BLUE + "/bansword - " + ChatColor.GRAY + "Toggles banning with any sword");	
				sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.BLUE + "/unban <User> - " + ChatColor.GRAY + "Unbans the user specified");
				sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.BLUE + "/bansmite <User> - " + ChatColor.GRAY + "Bans the user specified");
			} else {
				sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Permission Denied!");
			}
		}
		// Bukkit never prints the usage text here, even for a missing player name.
		return true;
		
	}
	public void setCommandExecutors(){
		// getCommand returns null if bansword is not declared in the plugin descriptor, and this
		// line would then throw.
		getCommand("bansword").setExecutor(new BanSwordCommand());
	}


}
