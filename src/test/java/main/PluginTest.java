package main;

import static org.junit.Assert.*;

import handler.StatsManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

import util.UUIDFetcher;

// The plugin as the stand-in server loads it, after an admin wrote config.yml
public class PluginTest {
	static final File DIR = new File("plugins/1vs1");
	static Server server;

	@BeforeClass
	public static void start() throws Exception {
		new File(DIR, "messages.yml").delete();
		new File(DIR, "stats.yml").delete();
		DIR.mkdirs();
		Files.write(new File(DIR, "config.yml").toPath(), "prefix: '&6Duel '\nmaps:\n- castle\n- forest\n".getBytes());
		server = Server.start();
	}

	static void run(String... lines) throws Exception {
		for(String line : lines)
			server.console(line);
	}

	static String last(String player) {
		List<String> messages = server.getPlayer(player).messages;
		return messages.get(messages.size() - 1);
	}

	static String lines(int x) {
		Sign s = (Sign) server.getWorld("world").getBlockAt(x, 0, 0).getState();
		return s.getLine(0) + "|" + s.getLine(1) + "|" + s.getLine(2) + "|" + s.getLine(3);
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(DIR, name).toPath()));
	}

	@Test
	public void startWritesTheFilesWithTheAdminsSettings() throws Exception {
		assertTrue(read("messages.yml").startsWith("# || MESSAGES CONFIGURATION OF 1VS1 BY EXAMPLEDEV ||\nputInQueue: "));
		assertTrue(read("stats.yml").startsWith("# || STATS CONFIGURATION OF 1VS1 BY EXAMPLEDEV ||"));
		assertTrue(read("config.yml").contains("prefix: '&6Duel '\nmaps:\n- castle\n- forest\n"));
	}

	@Test
	public void signsAreSetUp() throws Exception {
		run("al place 0 0 0 1vs1t", "al click 0 0 0", "al place 1 0 0 1vs1l", "al click 1 0 0");
		assertEquals("§6Duel |§3Top players||", lines(0));
		assertEquals("§6Duel |§cLeave||", lines(1));
		run("al place 2 0 0 1vs1j|castle", "al click 2 0 0");
		assertEquals("§6Duel Sign sucessfully created!", last("al"));
		run("bo place 3 0 0 1vs1j|castle", "bo click 3 0 0");
		assertEquals("§6Duel There is a sign for this map already!", last("bo"));
		run("bo place 4 0 0 1vs1j|desert", "bo click 4 0 0");
		assertEquals("§6Duel This map doesnt exist!", last("bo"));
		assertEquals(Material.AIR, server.getWorld("world").getBlockAt(4, 0, 0).getType());
		run("wait 1");
		assertEquals("§6Duel |castle|§eAt-rest|", lines(2));
		assertEquals("1vs1j|castle||", lines(3));
	}

	@Test
	public void statsAreKeptUnderThePlayersUUID() throws Exception {
		Player p = server.getPlayer("dave");
		UUID uuid = UUIDFetcher.getUUID("dave");
		assertFalse(StatsManager.hasPlayedBefore(uuid));
		StatsManager.addPlayer(p);
		StatsManager.addKill(p);
		StatsManager.addDeath(p);
		StatsManager.updateDeaths(p, 4);
		StatsManager.addPlayer(p);
		assertEquals(1, StatsManager.getKills(uuid));
		YamlConfiguration stats = YamlConfiguration.loadConfiguration(StatsManager.file);
		assertEquals("dave", stats.getString("stats." + uuid + ".name"));
		assertEquals(4, stats.getInt("stats." + uuid + ".deaths"));
		assertEquals(1, Collections.frequency(stats.getStringList("players"), uuid.toString()));
		StatsManager.updateKills(p, 3);
		assertEquals(3, StatsManager.getKills(uuid));
	}
}
