/*
 * Turns right-clicks on signs into 1vs1 actions. A sign whose first line carries the plugin prefix
 * runs the leave, top or join command for the clicking player, and its second line picks which
 * one. A sign whose first line holds a setup keyword is rewritten into a top or leave sign. A join
 * sign is first checked against the known maps and then registered with SignHandler under the
 * map's ID.
 */
package events;

import handler.FileManager;
import handler.MessagesManager;

import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignListener implements Listener {
	
	/**
	 * Registration happens here, so creating an instance is enough to start receiving events, and
	 * each extra instance would handle every click again.
	 */
	public SignListener() {
		Main.instance.getServer().getPluginManager().registerEvents(this, Main.instance);
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			Block b = e.getClickedBlock();
			if(b.getState() instanceof Sign) {
				Sign s = (Sign) b.getState();
				
				
				
				// Colors are stripped on both sides so a recolored prefix still matches. The
				// second line is compared with its colors, which match the colored texts the setup
				// steps write.
				if(ChatColor.stripColor(s.getLine(0)).contains(ChatColor.stripColor(FileManager.getPrefix()))) {
					if(s.getLine(1).contains(MessagesManager.signLeave())) {
						p.performCommand("1vs1 leave");
					}else if(s.getLine(1).contains(MessagesManager.signTop())) {
						p.performCommand("1vs1 top");
					}else {
						// Any prefixed sign whose second line is neither the leave nor the top
						// text is treated as a join sign, and its color-stripped second line is
						// used as the map name.
						p.performCommand("1vs1 join " + ChatColor.stripColor(s.getLine(1)));
					}
				}
				
				// Setup keywords on the first line turn a plain sign into a top, leave or join sign
				if(s.getLine(0).contains("1vs1t")) {
					s.setLine(0, FileManager.getPrefix());
					s.setLine(1, MessagesManager.signTop());
					s.update();
				}
				
				if(s.getLine(0).contains("1vs1l")) {
					s.setLine(0, FileManager.getPrefix());
					s.setLine(1, MessagesManager.signLeave());
					s.update();
				}
				
				if(s.getLine(0).contains("1vs1j")) {
					String name = s.getLine(1);
					
					
					if(!FileManager.isMapExisting(name)) {
						// A sign naming an unknown map is removed by turning its block into air
						// before the player is told.
						b.setType(Material.AIR);
						p.sendMessage(FileManager.getPrefix() + MessagesManager.mapDoesntExist());
						return;
					}
					
					if(SignHandler.isSignExisting(FileManager.getMapID(name))) {
						p.sendMessage(FileManager.getPrefix() + MessagesManager.signIsExisting());
						return;
					}
					
					SignHandler.addSign(b.getLocation(), FileManager.getMapID(name));
					s.update();
					p.sendMessage(FileManager.getPrefix() + MessagesManager.signCreated());
				}
			}
		}
	}
	
	
	

}
