// Stand-in for Bukkit's Player: the messages it gets are kept and printed; it runs the plugin's commands.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final Server server;
	private final String name;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	public boolean performCommand(String line) {
		String[] args = line.split(" ");
		PluginCommand command = server.getPluginCommand(args[0]);
		if(command == null) {
			sendMessage("Unknown command.");
			return false;
		}
		return command.execute(this, args[0], Arrays.copyOfRange(args, 1, args.length));
	}
}
