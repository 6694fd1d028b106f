// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long tick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		// Rescheduling one Runnable replaces its timing; Bukkit would run both tasks.
		tasks.put(task, new long[] {tick + delay, period});
		return tasks.size();
	}

	public void tick(int ticks) {
		for(int t = 0; t < ticks; t++) {
			tick++;
			for(Map.Entry<Runnable, long[]> task : tasks.entrySet())
				if(task.getValue()[0] <= tick) {
					task.getValue()[0] += task.getValue()[1];
					task.getKey().run();
				}
		}
	}
}
