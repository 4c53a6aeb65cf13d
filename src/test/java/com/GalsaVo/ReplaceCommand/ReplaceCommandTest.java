/*
 * Runs the plug-in end to end. Each test starts a Server in a fresh temporary folder, loads the
 * compiled classes, and drives the plug-in only through console lines, whose printed output type
 * returns. Results are checked in that output and in config.yml, which is read straight from disk
 * with SnakeYAML. useInventories turns on gui-interact, after which add, remove and reload open a
 * confirmation inventory that a later click line answers.
 */
package com.GalsaVo.ReplaceCommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.Server;

/** The plug-in as the stand-in server loads and enables it, typed at by its one player and its console. */
public class ReplaceCommandTest {
	/**
	 * Each test gets an empty root, so no config.yml carries over.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private File config;

	@Before
	public void enable() throws Exception {
		// Redirected before loading so the enable banner is captured; UTF-8 keeps the ● of the
		// help page intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
		// target/classes serves as the plug-in jar, so plugin.yml and config.yml come from the
		// built resources.
		server.load(new File("target/classes"));
		// Matches the plugins/<name>/config.yml path JavaPlugin uses for this plug-in.
		config = new File(folder.getRoot(), "plugins/ReplaceCommand/config.yml");
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/** What the server prints while it takes these console lines. */
	private String type(String... lines) throws IOException {
		out.reset();
		for (String line : lines) {
			// Server.console routes by prefix: / lines are the player's chat, click n clicks, op
			// and deop set permission, and anything else is a console command.
			server.console(line);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Reads the saved file, not the plug-in's memory; an absent key gives null.
	 */
	private Object stored(String key) throws IOException {
		try (InputStream in = new FileInputStream(config)) {
			return new Yaml().<Map<String, Object>>load(in).get(key);
		}
	}

	private void useInventories() throws IOException {
		// Replaces the whole file, then /rcreload loads it into the running plug-in.
		Files.write(config.toPath(), "gui-interact: true\nCurrentCommands: []\nFutureCommands: []\n".getBytes("UTF-8"));
		type("/rcreload");
	}

	@Test
	public void enableCreatesConfigAndDisablePrintsBanner() throws IOException {
		// The banner was printed by load in enable, before any reset.
		assertTrue(out.toString("UTF-8").contains("ReplaceCommand has been enabled!"));
		assertEquals(false, stored("gui-interact"));
		out.reset();
		server.stop();
		assertTrue(out.toString("UTF-8").contains("Author: PixelSmith *~~<>~~* Version: 1.0"));
	}

	@Test
	public void helpPageByRcAndRchelp() throws IOException {
		for (String command : Arrays.asList("/rc", "/rchelp")) {
			String help = type(command);
			assertTrue(help.contains("ReplaceCommand ●  Version: 1.0"));
			assertTrue(help.contains("/rcremove {current}, {future}"));
		}
	}

	@Test
	public void addStoresThePairOnDisk() throws IOException {
		// The comma splits current from future; each is stored with one trailing space.
		type("/rcadd home, rclist");
		assertEquals(Collections.singletonList("home "), stored("CurrentCommands"));
		assertEquals(Collections.singletonList("rclist "), stored("FutureCommands"));
	}

	@Test
	public void listShowsThePairsOrSaysThereAreNone() throws IOException {
		assertTrue(type("/rclist").contains("There aren't any commands that get replaced."));
		assertTrue(type("/rcadd home, rclist", "/rclist").contains("The command 'home ' get's replaced into 'rclist '."));
	}

	@Test
	public void typedCommandRunsItsReplacementInstead() throws IOException {
		// /home is cancelled before lookup and /rclist runs instead, so no Unknown command reply
		// appears.
		String said = type("/rcadd home, rclist", "/home");
		assertTrue(said.contains("get's replaced into"));
		assertFalse(said.contains("Unknown command"));
		// /homes is not treated as /home, so it reaches the Unknown command reply.
		assertTrue(type("/homes").contains("Unknown command"));
	}

	@Test
	public void removeDropsThePair() throws IOException {
		assertTrue(type("/rcadd home, rclist", "/rcremove home, rclist").contains("Command removed!"));
		assertEquals(Collections.emptyList(), stored("CurrentCommands"));
		assertEquals(Collections.emptyList(), stored("FutureCommands"));
		assertTrue(type("/rcremove home, rclist").contains("There aren't any commands that get replaced."));
	}

	@Test
	public void reloadReadsAnEditOnDisk() throws IOException {
		// Edited on disk while the plug-in still holds the old config in memory.
		Files.write(config.toPath(), "CurrentCommands: ['home ']\nFutureCommands: ['rclist ']\n".getBytes("UTF-8"));
		assertTrue(type("/rcreload").contains("Configuration Reloaded!"));
		assertTrue(type("/rclist").contains("'home '"));
	}

	@Test
	public void usageWithoutCommaOrSecondCommand() throws IOException {
		// Refused forms: no comma, a single command, and a comma with no space after it.
		assertTrue(type("/rcadd home rclist").contains("Right Usage: /rcadd {current}, {future}"));
		assertTrue(type("/rcadd home").contains("Right Usage: /rcadd {current}, {future}"));
		assertTrue(type("/rcadd home,rclist now").contains("Right Usage: /rcadd {current}, {future}"));
		assertEquals(Collections.emptyList(), stored("CurrentCommands"));
		assertTrue(type("/rcadd home, rclist", "/rcremove home,rclist now").contains("Right Usage: /rcremove {current}, {future}"));
	}

	@Test
	public void playerWhoIsNotOpHasNoAccess() throws IOException {
		// deop makes hasPermission false for the only player.
		assertTrue(type("deop", "/rcadd home, rclist").contains("You do not have access to use that command!"));
		assertEquals(Collections.emptyList(), stored("CurrentCommands"));
	}

	@Test
	public void consoleIsToldOnlyPlayersMayType() throws IOException {
		// No slash, so the line runs as the console sender.
		assertTrue(type("rcadd home, rclist").contains("Only players can type that command!"));
	}

	@Test
	public void addInventoryConfirmStoresAndCancelDoesNot() throws IOException {
		useInventories();
		// Clicking slot 6 stores nothing.
		assertTrue(type("/rcadd work, rc", "click 6").contains("Confirm add action:"));
		assertEquals(Collections.emptyList(), stored("CurrentCommands"));
		// Slot 2 confirms, and the confirming click also closes the prompt.
		type("/rcadd home, rclist", "click 2");
		assertEquals(Collections.singletonList("home "), stored("CurrentCommands"));
		assertEquals(null, server.player.open);
	}

	@Test
	public void removeInventoryConfirmRemoves() throws IOException {
		useInventories();
		type("/rcadd home, rclist", "click 2");
		assertTrue(type("/rcremove home, rclist", "click 2").contains("Command removed!"));
		assertEquals(Collections.emptyList(), stored("CurrentCommands"));
	}

	@Test
	public void reloadInventoryConfirmReloads() throws IOException {
		useInventories();
		Files.write(config.toPath(), "CurrentCommands: ['home ']\nFutureCommands: ['rclist ']\n".getBytes("UTF-8"));
		assertTrue(type("/rcreload", "click 2").contains("Configuration Reloaded!"));
		assertTrue(type("/rclist").contains("'home '"));
	}

	@Test
	public void listInventoryKeepsItsItems() throws IOException {
		useInventories();
		type("/rcadd home, rclist", "click 2", "/rcadd work, rc", "click 2");
		assertTrue(type("/rclist", "click 0").contains("slot 1: EMPTY_MAP #1"));
		// ListListener cancelled the click, so slot 0 keeps its item.
		assertNotNull(server.player.open.items[0]);
	}
}
