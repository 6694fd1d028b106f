/*
 * Holds the plugin's player-facing texts in messages.yml, which is loaded once when the class is
 * first used. setDefaultConfig registers every key with a default text and writes the file, so
 * keys an admin has not set get filled in and edited values stay. Each getter reads one key and
 * turns '&' color codes into chat colors. Placeholders such as %player% stay in the returned text.
 * The sign texts here are also matched by SignListener to decide a sign's action.
 */
package handler;

import java.io.File;
import java.io.IOException;

import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesManager {
	
	/**
	 * Both fields are set at class load from Main.instance, so the plugin instance must exist
	 * before anything touches this class.
	 */
	public static File file = new File(Main.instance.getDataFolder(), "messages.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Should run before any getter is used. Without the registered defaults, a key missing from
	 * the file makes getString return null, and the getters pass that on to
	 * translateAlternateColorCodes.
	 */
	public static void setDefaultConfig() {
		// copyDefaults makes the registered defaults part of what save writes, so the file gains
		// each missing key on the next save.
		cfg.options().copyDefaults(true);
		cfg.options().header("|| MESSAGES CONFIGURATION OF 1VS1 BY EXAMPLEDEV ||");
		cfg.addDefault("putInQueue", "You have been put in the queue of the arena %mapname%!");
		cfg.addDefault("fightIsStarting", "The fight against %player% is starting in %seconds% second(s)");
		cfg.addDefault("fightIsStartingNow", "The fight against %player% is starting NOW!");
		cfg.addDefault("leaveFight", "You have left the fight!");
		cfg.addDefault("playerLeftFight", "%player% left the fight!");
		cfg.addDefault("leaveQueue", "You have left the queue!");
		cfg.addDefault("notInAQueue", "You arent in a queue!");
		cfg.addDefault("lobbySet", "Lobby successfully set!");
		cfg.addDefault("lobbyWelcome", "Welcome in the 1vs1 lobby!");
		cfg.addDefault("kitSaved", "Kit successfully saved. Make sure that kit is set to true in kit.yml");
		cfg.addDefault("yourKills", "Your kills: ");
		cfg.addDefault("yourDeaths", "Your deaths: ");
		cfg.addDefault("joinRandom", "Joining a random map...");
		cfg.addDefault("mapDoesntExist", "This map doesnt exist!");
		cfg.addDefault("alreadyInAQueue", "You are already in a queue!");
		cfg.addDefault("arenaIsInGame", "This arena is inGame!");
		cfg.addDefault("uuidNotFound", "The UUID for this name want found!");
		cfg.addDefault("playerHasntPlayed", "This player hasnt played 1vs1!");
		cfg.addDefault("playersKills", "%player%'s Kills: ");
		cfg.addDefault("playersDeaths", "%player%'s Deaths: ");
		cfg.addDefault("mapAlreadyExist", "This map is already existing!");
		cfg.addDefault("addedMap", "Successfully added the map %mapname% with the ID %mapid%!");
		cfg.addDefault("firstSpawnSet", "Sucessfully the first spawn for the map %mapname%");
		cfg.addDefault("secondSpawnSet", "Sucessfully the second spawn for the map %mapname%");
		cfg.addDefault("cantDoInGame", "You cant do this inGame");
		cfg.addDefault("winMessage", "%winner% won in the arena %mapname% against %loser%! %health%");
		cfg.addDefault("signRemoved", "Sign removed!");
		cfg.addDefault("signCreated", "Sign sucessfully created!");
		cfg.addDefault("signIsExisting", "There is a sign for this map already!");
		cfg.addDefault("signWaiting", "&eAt-rest");
		cfg.addDefault("signQueue", "&aQueue");
		cfg.addDefault("signInGame", "&cInGame");
		cfg.addDefault("signLeave", "&cLeave");
		cfg.addDefault("signTop", "&3Top players");
		cfg.addDefault("nobodyHere", "Nobody here");
		// Saving here writes the merged defaults right after they are registered.
		saveConfig();
	}
	
	/**
	 * An IOException is printed and swallowed, so a failed write leaves the file on disk unchanged
	 * while the loaded values stay in memory.
	 */
	public static void saveConfig () {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returned with %mapname% still in place.
	 */
	public static String putInQueue() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("putInQueue"));
	}
	
	/**
	 * Keeps %player% and %seconds% in the text.
	 */
	public static String fightIsStarting() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("fightIsStarting"));
	}
	
	public static String fightIsStartingNow() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("fightIsStartingNow"));
	}
	
	public static String leaveFight() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("leaveFight"));
	}
	
	public static String playerLeftFight() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("playerLeftFight"));
	}
	
	public static String leaveQueue() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("leaveQueue"));
	}
	
	public static String notInAQueue() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("notInAQueue"));
	}
	
	public static String lobbySet() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("lobbySet"));
	}
	
	public static String lobbyWelcome() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("lobbyWelcome"));
	}
	
	public static String kitSaved() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("kitSaved"));
	}
	
	/**
	 * The default text ends in a space so a number can be appended directly.
	 */
	public static String yourKills() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("yourKills"));
	}
	
	public static String yourDeaths() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("yourDeaths"));
	}
	
	public static String joinRandom() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("joinRandom"));
	}
	
	public static String mapDoesntExist() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("mapDoesntExist"));
	}
	
	public static String alreadyInAQueue() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("alreadyInAQueue"));
	}
	
	public static String arenaIsInGame() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("arenaIsInGame"));
	}
	
	public static String uuidNotFound() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("uuidNotFound"));
	}
	
	public static String playerHasntPlayed() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("playerHasntPlayed"));
	}
	
	/**
	 * Keeps %player% in the text, and the default ends with a space before an appended value.
	 */
	public static String playersKills() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("playersKills"));
	}
	
	public static String playersDeaths() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("playersDeaths"));
	}
	
	public static String mapAlreadyExist() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("mapAlreadyExist"));
	}
	
	/**
	 * Carries both the %mapname% and %mapid% placeholders.
	 */
	public static String addedMap() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("addedMap"));
	}
	
	public static String firstSpawnSet() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("firstSpawnSet"));
	}
	
	public static String secondSpawnSet() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("secondSpawnSet"));
	}
	
	public static String cantDoInGame() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("cantDoInGame"));
	}
	
	/**
	 * Keeps four placeholders: %winner%, %mapname%, %loser% and %health%.
	 */
	public static String winMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("winMessage"));
	}
	
	public static String signRemoved() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signRemoved"));
	}
	
	/**
	 * The three sign status texts default to '&'-coded colors, which are converted here like any
	 * other message.
	 */
	public static String signWaiting() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signWaiting"));
	}
	
	public static String signQueue() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signQueue"));
	}
	
	public static String signInGame() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signInGame"));
	}
	
	/**
	 * SignListener treats a sign whose second line contains this text as a leave sign. If this
	 * text changes, older signs keep the old text and fall through to the join branch when
	 * clicked.
	 */
	public static String signLeave() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signLeave"));
	}
	
	/**
	 * Matched the same way as signLeave to mark top-player signs.
	 */
	public static String signTop() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signTop"));
	}
	
	public static String signIsExisting() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signIsExisting"));
	}
	
	public static String signCreated() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("signCreated"));
	}
	
	/**
	 * StatsManager.getTop uses this for each of the five ranks that has no player.
	 */
	public static String nobodyHere() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("nobodyHere"));
	}
}
