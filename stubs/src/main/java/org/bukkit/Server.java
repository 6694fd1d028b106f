// Stand-in for the Bukkit server and its console: loads the plugin from plugin.yml and reads the console's lines.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private JavaPlugin plugin;

	public static Server start() throws ReflectiveOperationException {
		Server server = new Server();
		server.plugin = JavaPlugin.load(server);
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine().trim();
			try {
				if(!line.isEmpty())
					server.console(line);
			} catch(Exception e) {
				System.out.println(line + ": " + (e.getCause() == null ? e : e.getCause()));
			}
		}
	}

	// One line of the console, as the README gives them
	public void console(String line) throws ReflectiveOperationException {
		String[] words = line.split(" +", 6);
		if(words[0].equals("wait")) {
			scheduler.tick(Integer.parseInt(words[1]) * 20);
		} else if(words[0].equals("look")) {
			Block block = blockAt(words, 1);
			String text = "" + block.getType();
			for(int i = 0; block.getState() instanceof Sign && i < 4; i++)
				text += " | " + ChatColor.stripColor(((Sign) block.getState()).getLine(i));
			System.out.println(text);
		} else if(words[1].startsWith("/")) {
			getPlayer(words[0]).performCommand(line.substring(line.indexOf('/') + 1));
		} else if(words[1].equals("place")) {
			Block block = blockAt(words, 2);
			block.setType(Material.SIGN);
			Sign sign = (Sign) block.getState();
			String[] lines = words[5].split("\\|");
			for(int i = 0; i < lines.length && i < 4; i++)
				sign.setLine(i, lines[i]);
			sign.update();
		} else if(words[1].equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(getPlayer(words[0]), Action.RIGHT_CLICK_BLOCK, blockAt(words, 2)));
		}
	}

	private Block blockAt(String[] words, int index) {
		return world.getBlockAt(Integer.parseInt(words[index]), Integer.parseInt(words[index + 1]), Integer.parseInt(words[index + 2]));
	}

	public Player getPlayer(String name) {
		// Makes a player for any new name; Bukkit's getPlayer returns null for anyone not online.
		return players.computeIfAbsent(name, n -> new Player(this, n));
	}

	public Player getOfflinePlayer(String name) {
		return getPlayer(name);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginCommand getPluginCommand(String name) {
		return plugin.getCommand(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
