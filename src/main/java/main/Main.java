/*
 * Stores the instance first, since FileManager's fields read it when that class loads, then writes
 * the default files, creates the sign listener, starts sign refreshing and binds /1vs1.
 */
package main;

import commands.OneVsOneCommand;
import events.SignHandler;
import events.SignListener;
import handler.FileManager;
import handler.MessagesManager;
import handler.StatsManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main instance;
	
	public void onEnable() {
		instance = this;
		FileManager.setDefaultConfig();
		MessagesManager.setDefaultConfig();
		StatsManager.setDefaultConfig();
		new SignListener();
		SignHandler.startUpdating();
		getCommand("1vs1").setExecutor(new OneVsOneCommand());
	}
}
