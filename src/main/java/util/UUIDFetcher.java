/*
 * Gets a player's UUID from their name through the server's offline-player lookup.
 */
package util;

import java.util.UUID;

import main.Main;

public class UUIDFetcher {
	
	@SuppressWarnings("deprecation")
	public static UUID getUUID(String name) {
		return Main.instance.getServer().getOfflinePlayer(name).getUniqueId();
	}
}
