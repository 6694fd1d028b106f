package events;

import handler.FileManager;
import handler.MessagesManager;

import java.util.List;

import main.Main;

import org.bukkit.Location;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

public class SignHandler {
	
	public static void addSign(Location loc, int mapID) {
		FileManager.setLocation("signs." + mapID, loc);
	}
	
	public static boolean isSignExisting(int mapID) {
		return FileManager.cfg.isConfigurationSection("signs." + mapID);
	}
	
	// Every second each join sign that still stands shows the prefix, its arena and the arena's state
	public static void startUpdating() {
		Main.instance.getServer().getScheduler().scheduleSyncRepeatingTask(Main.instance, () -> {
			List<String> maps = FileManager.cfg.getStringList("maps");
			for(int mapID = 0; mapID < maps.size(); mapID++) {
				if(!isSignExisting(mapID))
					continue;
				BlockState state = FileManager.getLocation("signs." + mapID).getBlock().getState();
				if(state instanceof Sign) {
					Sign s = (Sign) state;
					s.setLine(0, FileManager.getPrefix());
					s.setLine(1, maps.get(mapID));
					s.setLine(2, MessagesManager.signWaiting());
					s.update();
				}
			}
		}, 20, 20);
	}
}
