/*
 * Boots the plugin after writing a config.yml with prefix '&6D ' and maps castle, forest and hill,
 * then drives it through console lines that place and click signs, run commands and advance time.
 * One server and the plugin's static state serve all tests, so queues, signs and stats carry over
 * between them.
 */
package main;

import static org.junit.Assert.*;

import handler.StatsManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

import util.UUIDFetcher;

// The plugin as the server loads it, after an admin wrote config.yml
public class PluginTest {
	static Server server;

	@BeforeClass
	public static void start() throws Exception {
		// Removed so the plugin writes both files anew, with the headers that the first test
		// checks.
		new File("plugins/1vs1/messages.yml").delete();
		new File("plugins/1vs1/stats.yml").delete();
		new File("plugins/1vs1").mkdirs();
		Files.write(new File("plugins/1vs1/config.yml").toPath(), "prefix: '&6D '\nmaps:\n- castle\n- forest\n- hill\n".getBytes());
		server = Server.start();
	}

	// Runs console lines; returns the last message of the first line's player
	static String run(String... lines) throws Exception {
		for(String line : lines)
			server.console(line);
		// For run("cy click 6 0 0", "wait 1") this is cy's last message, read after the wait.
		List<String> messages = server.getPlayer(lines[0].split(" ")[0]).messages;
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	static String lines(int x) {
		Sign s = (Sign) server.getWorld("world").getBlockAt(x, 0, 0).getState();
		return s.getLine(0) + "|" + s.getLine(1) + "|" + s.getLine(2) + "|" + s.getLine(3);
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File("plugins/1vs1", name).toPath()));
	}

	@Test
	public void startWritesTheFilesWithTheAdminsSettings() throws Exception {
		assertTrue(read("messages.yml").startsWith("# || MESSAGES CONFIGURATION OF 1VS1 BY EXAMPLEDEV ||\nputInQueue: "));
		assertTrue(read("stats.yml").startsWith("# || STATS CONFIGURATION"));
		assertTrue(read("config.yml").contains("prefix: '&6D '\nmaps:\n- castle\n"));
	}

	@Test
	public void signsAreSetUp() throws Exception {
		assertEquals("§6D Sign sucessfully created!", run("al place 2 0 0 1vs1j|castle", "al click 2 0 0"));
		assertEquals("§6D There is a sign for this map already!", run("bo place 3 0 0 1vs1j|castle", "bo click 3 0 0"));
		// The map desert is not listed, so the sign is refused and the block ends as air.
		assertEquals("§6D This map doesnt exist!", run("bo place 4 0 0 1vs1j|desert", "bo click 4 0 0"));
		assertEquals(Material.AIR, server.getWorld("world").getBlockAt(4, 0, 0).getType());
		// One second is twenty ticks, so the refresh task runs once more before the sign is read.
		run("wait 1");
		// The fourth line stays empty: placing wrote two lines and the refresh sets three.
		assertEquals("§6D |castle|§eAt-rest|", lines(2));
	}

	@Test
	public void statsAreKeptUnderThePlayersUUID() throws Exception {
		Player p = server.getPlayer("dave");
		UUID uuid = UUIDFetcher.getUUID("dave");
		StatsManager.addPlayer(p);
		StatsManager.addKill(p);
		StatsManager.addDeath(p);
		StatsManager.updateDeaths(p, 4);
		StatsManager.addPlayer(p);
		StatsManager.updateKills(p, StatsManager.getKills(uuid) + 2);
		// Kills 3 is addKill's 1 plus 2, so the repeated addPlayer must keep the count; deaths 4
		// replaces the single death.
		assertTrue(read("stats.yml").contains("  " + uuid + ":\n    name: dave\n    kills: 3\n    deaths: 4\n"));
		assertEquals(3, read("stats.yml").split(uuid.toString()).length);
	}

	@Test
	public void playersJoinAndLeaveQueues() throws Exception {
		// A join sign for forest at x 5, and a sign at x 6 whose click, below, leaves the queue.
		run("ad place 5 0 0 1vs1j|forest", "ad click 5 0 0", "ad place 6 0 0 1vs1l", "ad click 6 0 0", "wait 1");
		assertEquals("§6D You have been put in the queue of the arena forest!", run("cy click 5 0 0"));
		assertEquals("§6D You have been put in the queue of the arena hill!", run("ed /1vs1 join hill"));
		assertTrue(read("stats.yml").contains("name: cy\n"));
		run("wait 1");
		assertEquals("§6D |forest|§aQueue|", lines(5));
		assertEquals("§6D You are already in a queue!", run("cy /1vs1 join hill"));
		assertEquals("§6D This map doesnt exist!", run("ed /1vs1 join desert"));
		assertEquals("§6D You arent in a queue!", run("fy /1vs1 leave"));
		assertEquals("§6D You have left the queue!", run("cy click 6 0 0", "wait 1"));
		assertEquals("§6D |forest|§eAt-rest|", lines(5));
		// With no arguments onCommand returns false, so the reply is the command's usage with
		// <command> replaced by 1vs1.
		assertEquals("/1vs1 join <arena> | leave | top", run("cy /1vs1"));
	}

	@Test
	public void topShowsTheFirstFiveByKills() throws Exception {
		assertEquals("§6D 5. Nobody here", StatsManager.getTop().get(4));
		List<String> top = new ArrayList<>();
		for(int i = 0; i < 6; i++) {
			Player p = server.getPlayer("p" + i);
			StatsManager.addPlayer(p);
			// i*5%6 binds before the addition: kills are 100, 105, 104, 103, 102, 101 for p0 to
			// p5, so p1 leads and p0 is sixth.
			StatsManager.updateKills(p, 100 + i * 5 % 6);
			if(i > 0)
				top.add("§6D " + i + ". p" + i + " | Kills: " + (106 - i));
		}
		// gus only clicks the top sign and hal only runs /1vs1 top, so each message list must
		// equal the five lines exactly.
		run("ad place 7 0 0 1vs1t", "ad click 7 0 0", "gus click 7 0 0", "hal /1vs1 top");
		assertEquals(top, server.getPlayer("gus").messages);
		assertEquals(top, server.getPlayer("hal").messages);
	}
}
