/*
 * Keeps per-player kill and death counts in stats.yml. The file holds a players list of UUID
 * strings plus a stats.<uuid> section with name, kills and deaths for each player. Players are
 * keyed by the UUID that UUIDFetcher returns for their name, and each write method saves the whole
 * file at once. getTop ranks the players list by kills into five formatted lines.
 */
package handler;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import util.UUIDFetcher;

public class StatsManager {
	
	public static File file = new File(Main.instance.getDataFolder(), "stats.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	
	public static void setDefaultConfig() {
		cfg.options().copyDefaults(true);
		cfg.options().header("|| STATS CONFIGURATION OF 1VS1 BY EXAMPLEDEV ||");
		saveConfig();
	}
	
	public static void saveConfig () {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Keeps a five-slot array sorted by kills, highest first. A player enters at the first slot
	 * whose count is strictly lower, so ties keep the earlier-listed player ahead, and players
	 * with zero kills never enter because empty slots hold 0. Example: kills 3 then 7 put 3 in
	 * slot 0; then 7 beats it, so 3 shifts to slot 1 and 7 takes slot 0.
	 */
	public static List<String> getTop () {
		List<String> top5 = new LinkedList<String>();
		List<String> uuids = cfg.getStringList("players");
		
		
		String[] top5players = new String[5];
		int[] top5kills = new int[5];
		boolean done = false;
		
		
		// Insert each player into the sorted top 5 by kills, shifting lower entries down
		for(String uuid : uuids) {
			int kills = getKills(UUID.fromString(uuid));
			// Reset for each player so only the first qualifying slot takes the insert.
			done = false;
			for(int i = 0; i < 5; i++) {
				if(!done) {
					if (kills > top5kills[i]) {
						// Shifting from the bottom up drops the fifth entry and moves each entry
						// before it can be overwritten.
						for(int x = 4; x > i; x--) {
							top5kills[x] = top5kills[x-1];
							top5players[x] = top5players[x-1];
						}
						
						top5kills[i] = kills;
						top5players[i] = uuid;
						done = true;
					}
				}
			}
		}
		
		
		for(int i = 0; i < 5; i++) {
			String currentPlayer = top5players[i];
			int currentKills = top5kills[i];
			int currentNumber = i+1;
			
			// Empty ranks still produce a line, so the list always has five entries.
			if(currentPlayer != null)
				top5.add(FileManager.getPrefix() + currentNumber + ". " + cfg.getString("stats." + currentPlayer + ".name") + " | Kills: " + currentKills);
			else 
				top5.add(FileManager.getPrefix() + currentNumber + ". " + MessagesManager.nobodyHere());
		}
		
		return top5;
		
	}
	
	
	
	public static boolean hasPlayedBefore(UUID uuid) {
		return cfg.isConfigurationSection("stats." + uuid.toString());
	}
	
	public static void addPlayer(Player p) {
		// Returns early for known players so their counts are never reset to 0.
		if(hasPlayedBefore(UUIDFetcher.getUUID(p.getName())))
			return;
		
		
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()) + ".name", p.getName());
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()) + ".kills", 0);
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()) + ".deaths", 0);
		
		
		// Checked separately so the UUID appears in the players list only once.
		if(!cfg.getStringList("players").contains(UUIDFetcher.getUUID(p.getName()).toString())) {
			List<String> list = cfg.getStringList("players");
			list.add(UUIDFetcher.getUUID(p.getName()).toString());
			cfg.set("players", list);
		}
		
		saveConfig();
	}
	
	/**
	 * getInt yields 0 when the path is missing, so unknown players count as 0 kills.
	 */
	public static int getKills(UUID uuid) {
		return cfg.getInt("stats." + uuid.toString() + ".kills");
	}
	
	public static int getDeaths(UUID uuid) {
		return cfg.getInt("stats." + uuid.toString() + ".deaths");
	}
	
	/**
	 * The name is rewritten on every update so the stored name follows the player's current one.
	 */
	public static void updateKills(Player p, int kills) {
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".kills", kills);
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".name", p.getName());
		saveConfig();
	}
	
	public static void updateDeaths(Player p, int deaths) {
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".deaths", deaths);
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".name", p.getName());
		saveConfig();
	}
	
	/**
	 * Reads the stored count and writes it back plus one, and the file is saved after every kill.
	 */
	public static void addKill(Player p) {
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".kills", getKills(UUIDFetcher.getUUID(p.getName())) + 1);
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".name", p.getName());
		saveConfig();
	}
	
	public static void addDeath(Player p) {
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".deaths", getDeaths(UUIDFetcher.getUUID(p.getName())) + 1);
		cfg.set("stats." + UUIDFetcher.getUUID(p.getName()).toString() + ".name", p.getName());
		saveConfig();
	}
}
