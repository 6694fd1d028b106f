/*
 * Stores one sign location per arena in config.yml under signs.<mapID>, and from a repeating task
 * rewrites each stored sign with the prefix, the map name and whether anyone waits in that arena's
 * queue.
 */
package events;

import handler.FileManager;
import handler.MessagesManager;
import handler.QueueManager;

import java.util.List;

import main.Main;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class SignHandler {
	
	public static void addSign(Location loc, int mapID) {
		// Adding again for the same ID overwrites the old location, so an arena keeps one sign.
		FileManager.setLocation("signs." + mapID, loc);
	}
	
	public static boolean isSignExisting(int mapID) {
		return FileManager.cfg.isConfigurationSection("signs." + mapID);
	}
	
	// Every second each join sign that still stands shows its arena and the arena's state
	public static void startUpdating() {
		Main.instance.getServer().getScheduler().scheduleSyncRepeatingTask(Main.instance, () -> {
			List<String> maps = FileManager.cfg.getStringList("maps");
			for(int mapID = 0; mapID < maps.size(); mapID++) {
				if(!isSignExisting(mapID))
					continue;
				Block b = FileManager.getLocation("signs." + mapID).getBlock();
				// A block that is no longer a sign is skipped, but its location stays stored.
				if(b.getState() instanceof Sign) {
					Sign s = (Sign) b.getState();
					s.setLine(0, FileManager.getPrefix());
					s.setLine(1, maps.get(mapID));
					s.setLine(2, QueueManager.queue.containsValue(mapID) ? MessagesManager.signQueue() : MessagesManager.signWaiting());
					s.update();
				}
			}
		}, 20, 20);
	}
}
