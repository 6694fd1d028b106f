/*
 * Serves /1vs1: top sends ranking lines, leave drops the sender's queue entry, and join queues the
 * player for a listed map and adds them to the stats. Any other argument shape returns false, and
 * leave and join reply with one prefixed message.
 */
package commands;

import handler.FileManager;
import handler.MessagesManager;
import handler.QueueManager;
import handler.StatsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OneVsOneCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		String message;
		if(args.length == 1 && args[0].equalsIgnoreCase("top")) {
			for(String line : StatsManager.getTop())
				p.sendMessage(line);
			return true;
		}else if(args.length == 1 && args[0].equalsIgnoreCase("leave")) {
			// remove returns the stored map ID, or null if the name had no entry, so one call both
			// leaves the queue and picks the message.
			message = QueueManager.queue.remove(p.getName()) != null ? MessagesManager.leaveQueue() : MessagesManager.notInAQueue();
		}else if(args.length == 2 && args[0].equalsIgnoreCase("join")) {
			if(!FileManager.isMapExisting(args[1])) {
				message = MessagesManager.mapDoesntExist();
			}else if(QueueManager.queue.containsKey(p.getName())) {
				message = MessagesManager.alreadyInAQueue();
			}else {
				// The queue stores the map's list index: with maps castle, forest and hill,
				// joining forest queues 1.
				QueueManager.queue.put(p.getName(), FileManager.getMapID(args[1]));
				StatsManager.addPlayer(p);
				message = MessagesManager.putInQueue().replace("%mapname%", args[1]);
			}
		}else {
			return false;
		}
		p.sendMessage(FileManager.getPrefix() + message);
		return true;
	}
}
