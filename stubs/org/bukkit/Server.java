// Bukkit stand-in, and the start: loads the plug-in, then takes console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
	private final TreeMap<String, Player> players = new TreeMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() throws Exception {
		Bukkit.server = this;
		String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\Z").next();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).newInstance();
		for (String name : yml.replaceAll("(?s).*commands:", "").replace(":", "").trim().split("\\s+")) {
			commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			try {
				if (server.run(line)) {
					continue;
				}
			} catch (RuntimeException e) {
			}
			System.out.println("Cannot do: " + line);
		}
	}

	public boolean run(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			return dispatchCommand(this, line.substring(1));
		} else if (words[1].equals("joins")) {
			if (getOfflinePlayer(words[0]).isBanned()) {
				System.out.println(words[0] + " is banned");
			} else {
				players.put(words[0], new Player(words[0], Arrays.asList(words).subList(2, words.length)));
			}
			return true;
		}
		Player player = getPlayer(words[0]);
		if (words[1].startsWith("/")) {
			return player.performCommand(line.substring(words[0].length() + 2));
		} else if (words[1].equals("hits")) {
			player.setItemInHand(new ItemStack(Material.valueOf(words[3])));
		} else if (!words[1].equals("shoots")) {
			return false;
		}
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(words[1].equals("hits") ? player : new Arrow(player), getPlayer(words[2]));
		// Invokes every @EventHandler method of every listener in registration order; Bukkit
		// matches each method's event type and orders handlers by priority.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		return player != null && event.getEntity() != null;
	}

	public Player getPlayer(String name) {
		// Case-sensitive, and picks the alphabetically first online prefix match; Bukkit ignores
		// case and prefers the closest-length name.
		return players.tailMap(name).values().stream().filter(player -> player.isOnline() && player.getName().startsWith(name)).findFirst().orElse(null);
	}

	public Player getPlayerExact(String name) {
		return getPlayer(name) == players.get(name) ? players.get(name) : null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		// A never-joined name gets a fresh object on each call, losing any ban set on it; Bukkit
		// keeps bans in a list.
		return players.containsKey(name) ? players.get(name) : new OfflinePlayer(name, false);
	}

	public void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean isOp() {
		return true;
	}
}
