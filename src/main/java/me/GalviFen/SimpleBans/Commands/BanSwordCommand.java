/*
 * Runs the /bansword command, which flips a shared on/off flag for players holding the
 * bansword.bansword permission and reports the new state in chat. Console and other non-player
 * senders are refused with a message.
 */
package me.GalviFen.SimpleBans.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanSwordCommand implements CommandExecutor{

	/**
	 * Static, so one switch is shared by every sender; it starts false on each class load and is
	 * not saved anywhere.
	 */
	public static boolean bsToggled = false;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {	
		
		if (sender instanceof Player){
			Player player = (Player) sender;
			
			if (!player.hasPermission("bansword.bansword")){
				player.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.GREEN + "You do not have permission to do this");
				return false;
			} else {
				if (player.hasPermission("bansword.bansword") || player.isOp()){
					// Each accepted call flips the flag: false becomes true here, true becomes
					// false in the next branch, so two calls in a row restore the start state.
					if (cmd.getName().equalsIgnoreCase("bansword") && bsToggled == false){
						bsToggled = true;
						player.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.GREEN + "BanSword has been enabled! Left click a player with a diamond sword to instantly ban them!");
						return true;
						
					} else if (cmd.getName().equalsIgnoreCase("bansword") && bsToggled == true){
						bsToggled = false;
						player.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.GREEN + "Bansword has been disabled!");
						return true;
						
					} 
				} else {
					sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "Permission Denied!");
				}
			}
			
		}
		else{
			sender.sendMessage(ChatColor.GOLD + "[SimpleBans] " + ChatColor.RED + "You must be a player to issue this command!");
		}
		// Returning false makes Bukkit also print the command's usage text after the error
		// message.
		return false;
	}

}
