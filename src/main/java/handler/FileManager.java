/*
 * Owns config.yml, loaded when the class is first used, and serves the chat prefix, the list of
 * map names and saved locations to the rest of the plugin. A map's ID is its position in the maps
 * list, so removing or reordering maps shifts the IDs that queues and signs use.
 */
package handler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	/**
	 * Reads Main.instance, so the class must not load before onEnable sets it.
	 */
	public static File file = new File(Main.instance.getDataFolder(), "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void setDefaultConfig() {
		cfg.options().copyDefaults(true);
		cfg.options().header("|| CONFIGURATION OF 1VS1 BY EXAMPLEDEV ||");
		cfg.addDefault("prefix", "&8[&61vs1&8] ");
		cfg.addDefault("maps", new ArrayList<String>());
		saveConfig();
	}
	
	public static void saveConfig () {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static String getPrefix() {
		// Turns & codes into section-sign codes: '&6D ' becomes '§6D '.
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("prefix"));
	}
	
	public static boolean isMapExisting(String name) {
		return cfg.getStringList("maps").contains(name);
	}
	
	public static int getMapID(String name) {
		// Gives -1 for an unlisted name; the command checks isMapExisting first.
		return cfg.getStringList("maps").indexOf(name);
	}
	
	public static void setLocation(String path, Location loc) {
		cfg.set(path + ".world", loc.getWorld().getName());
		cfg.set(path + ".x", loc.getX());
		cfg.set(path + ".y", loc.getY());
		cfg.set(path + ".z", loc.getZ());
		saveConfig();
	}
	
	public static Location getLocation(String path) {
		return new Location(Main.instance.getServer().getWorld(cfg.getString(path + ".world")), cfg.getDouble(path + ".x"), cfg.getDouble(path + ".y"), cfg.getDouble(path + ".z"));
	}
}
