/*
 * Plugin entry point that wires the command executors and listeners and keeps the parallel
 * CurrentCommands and FutureCommands config lists. It replaces any typed command whose start
 * matches a stored current with the stored future. The executors read and save the config through
 * this instance, and they park their raw arguments here with setArgs before opening one of the
 * nine-slot confirmation inventories. The confirmed helper tells clicks on those inventories apart
 * by title and slot, and the list inventory shows every pair as a map item.
 */
package com.GalsaVo.ReplaceCommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("deprecation")
public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Arguments of the last rcadd, rcremove or rcreload run with gui-interact on; a single slot is
	 * shared by all players, and each such command overwrites it.
	 */
	private String[] args;
	/**
	 * Read once when the plugin object is created, then used for the version in the enable and
	 * disable banners.
	 */
	PluginDescriptionFile pdf = this.getDescription();
	
	public void setArgs(String[] args) {
		this.args = args;
	}
	
	public String[] getArgs() {
		return args;
	}
	
	
	public void onEnable() {
		// Each name must be declared in plugin.yml, otherwise getCommand returns null and
		// setExecutor throws.
		getCommand("rc").setExecutor(new HelpCommand(this));
		getCommand("rclist").setExecutor(new ListCommand(this));
		getCommand("rcreload").setExecutor(new ReloadCommand(this));
		getCommand("rcadd").setExecutor(new AddCommand(this));
		getCommand("rcremove").setExecutor(new RemoveCommand(this));
		
		Bukkit.getPluginManager().registerEvents(new AddListener(this), this);
		Bukkit.getPluginManager().registerEvents(new RemoveListener(this), this);
		Bukkit.getPluginManager().registerEvents(new ReloadListener(this), this);
		Bukkit.getPluginManager().registerEvents(new ListListener(), this);
		
		// copyDefaults fills keys missing from config.yml with the defaults bundled in the jar,
		// and saveDefaultConfig writes that bundled file only when no config.yml exists yet.
		getConfig().options().copyDefaults(true);
		getConfig().options().copyHeader(true);
		saveDefaultConfig();
		
		// Rereads config.yml from disk so the in-memory config matches the file.
		reloadConfig();
		
		// Registers this class itself so onPlayerCommandPreprocessEvent receives typed commands.
		Bukkit.getPluginManager().registerEvents(this, this);
		
		System.out.println("                                                             ");
		System.out.println("*~~-~~-~~~-~~~--~~-~~* ReplaceCommand *~~-~~--~~~-~~~-~~-~~* ");
		System.out.println("                                                             ");
		System.out.println("              ReplaceCommand has been enabled!               ");
		System.out.println("            Author: PixelSmith *~~<>~~* Version: " + pdf.getVersion());
		System.out.println("              ReplaceCommand has been enabled!               ");
		System.out.println("                                                             ");
		System.out.println("*~~-~~-~~~-~~~--~~-~~* ReplaceCommand *~~-~~--~~~-~~~-~~-~~* ");
		System.out.println("                                                             ");
	}
	
	public void onDisable() {
		// Rereads config.yml; the add and remove methods of the command classes save each change,
		// so their entries are already on disk.
		reloadConfig();
				
		System.out.println("                                                             ");
		System.out.println("*~~-~~-~~~-~~~--~~-~~* ReplaceCommand *~~-~~--~~~-~~~-~~-~~* ");
		System.out.println("                                                             ");
		System.out.println("             ReplaceCommand has been disabled!               ");
		System.out.println("            Author: PixelSmith *~~<>~~* Version: " + pdf.getVersion());
		System.out.println("             ReplaceCommand has been disabled!               ");
		System.out.println("                                                             ");
		System.out.println("*~~-~~-~~~-~~~--~~-~~* ReplaceCommand *~~-~~--~~~-~~~-~~-~~* ");
		System.out.println("                                                             ");
	}

	@EventHandler
	public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e) {
		// With no stored currents the event is left untouched.
		if (!getConfig().getStringList("CurrentCommands").isEmpty()) {
				for (int i = 0; i < getConfig().getStringList("CurrentCommands").size(); i++) {
					// Both sides are lowercased, so /SPAWN matches a stored 'Spawn '.
					String current = getConfig().getStringList("CurrentCommands").get(i).toLowerCase();
					String future = getConfig().getStringList("FutureCommands").get(i).toLowerCase();
					    
							// stored entries end with a trailing space, so the typed command gets one too
							if ((e.getMessage().toLowerCase() + " ").startsWith("/" + current)) {
								Player player = e.getPlayer();
								// Cancelling stops the typed command from running.
								e.setCancelled(true);
								// Drops the trailing space the add step keeps on each future, so
								// 'home ' runs as home, without a slash, since performCommand
								// takes the command without one. The loop goes on, so every
								// matching entry fires.
								player.performCommand(future.substring(0, future.length() - 1));
							}
				 }
		} else {
			return;
		}
	}

	public void AddCommandGUI(Player player) {
		// A null holder and nine slots give a one-row inventory, and the DARK_GRAY title is what
		// confirmed compares against.
		Inventory addgui = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "Confirm add action:");
		
		List<String> confirmLore = new ArrayList<>();
		confirmLore.add(ChatColor.GRAY + "Continue adding those");
		confirmLore.add(ChatColor.GRAY + "commands into the list!");
		
		List<String> cancelLore = new ArrayList<>();
		cancelLore.add(ChatColor.GRAY + "Cancel adding those");
		cancelLore.add(ChatColor.GRAY + "commands into the list!");
		
		ItemStack confirm = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta confirmMeta = confirm.getItemMeta();
		confirmMeta.setDisplayName(ChatColor.GREEN + "Confirm!");
		confirmMeta.setLore(confirmLore);
		confirm.setItemMeta(confirmMeta);

		ItemStack cancel = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta cancelMeta = confirm.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.RED + "Cancel!");
		cancelMeta.setLore(cancelLore);
		cancel.setItemMeta(cancelMeta);

		// Slot 2 holds Confirm and slot 6 holds Cancel; confirmed depends on these positions.
		addgui.setItem(2, confirm);
		addgui.setItem(6, cancel);
		player.openInventory(addgui);		
	}

	public void RemoveCommandGUI(Player player) {
		// Same layout as the add inventory, told apart only by its title.
		Inventory removegui = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "Confirm remove action:");

		List < String > confirmLore = new ArrayList < > ();
		confirmLore.add(ChatColor.GRAY + "Continue removing those");
		confirmLore.add(ChatColor.GRAY + "commands from the list!");

		List < String > cancelLore = new ArrayList < > ();
		cancelLore.add(ChatColor.GRAY + "Cancel removing those");
		cancelLore.add(ChatColor.GRAY + "commands from the list!");

		ItemStack confirm = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta confirmMeta = confirm.getItemMeta();
		confirmMeta.setDisplayName(ChatColor.GREEN + "Confirm!");
		confirmMeta.setLore(confirmLore);
		confirm.setItemMeta(confirmMeta);

		ItemStack cancel = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta cancelMeta = confirm.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.RED + "Cancel!");
		cancelMeta.setLore(cancelLore);
		cancel.setItemMeta(cancelMeta);

		removegui.setItem(2, confirm);
		removegui.setItem(6, cancel);
		player.openInventory(removegui);
	}

	public void ReloadCommandGUI(Player player) {
		// Same two-button layout; only the title and lore differ.
		Inventory reloadgui = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "Confirm reload action:");

		List < String > confirmLore = new ArrayList < > ();
		confirmLore.add(ChatColor.GRAY + "Continue and reload");
		confirmLore.add(ChatColor.GRAY + "the config file!");

		List < String > cancelLore = new ArrayList < > ();
		cancelLore.add(ChatColor.GRAY + "Cancel reloading");
		cancelLore.add(ChatColor.GRAY + "the config file!");

		ItemStack confirm = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta confirmMeta = confirm.getItemMeta();
		confirmMeta.setDisplayName(ChatColor.GREEN + "Confirm!");
		confirmMeta.setLore(confirmLore);
		confirm.setItemMeta(confirmMeta);

		ItemStack cancel = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta cancelMeta = confirm.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.RED + "Cancel!");
		cancelMeta.setLore(cancelLore);
		cancel.setItemMeta(cancelMeta);

		reloadgui.setItem(2, confirm);
		reloadgui.setItem(6, cancel);
		player.openInventory(reloadgui);
	}
	
	public void ListCommandGUI(Player player) {
		// Rows are rounded up to a multiple of nine and capped at 54: ten pairs give ceil(10/9d) =
		// 2 rows, or 18 slots. The 9d keeps the division fractional so ceil can round up.
		Inventory listgui = Bukkit.createInventory(null, (int) Math.min(54, 9 * Math.ceil(getConfig().getStringList("CurrentCommands").size() / 9d)), ChatColor.DARK_GRAY + "Replaced commands:");
		
		// Pair i goes into slot i and is labelled with its zero-based index.
		for (int i = 0; i < getConfig().getStringList("CurrentCommands").size(); i++) {
			String listc = getConfig().getStringList("CurrentCommands").get(i);
			String listf = getConfig().getStringList("FutureCommands").get(i);
			
			String name = ChatColor.GRAY + "#" + i;
			List < String > lore = new ArrayList < > ();
			lore.add(ChatColor.GRAY + "Command: " + ChatColor.RED + listc);
			lore.add(ChatColor.GRAY + "get's replaced into");
			lore.add(ChatColor.GRAY + "Command: " + ChatColor.GREEN + listf);
			
			ItemStack element = new ItemStack(Material.EMPTY_MAP);
			ItemMeta elementMeta = element.getItemMeta();
			elementMeta.setDisplayName(name);
			elementMeta.setLore(lore);
			element.setItemMeta(elementMeta);
		  
			listgui.setItem(i, element);
		}
		
		player.openInventory(listgui);
	}

	// cancels every click in the confirm inventory with that title; Confirm! and Cancel! close it, and Confirm! returns true
	public boolean confirmed(InventoryClickEvent e, String title) {
		// The GUI builders give each title a DARK_GRAY prefix, so the bare title passed in gets
		// the same prefix before the comparison.
		if (!e.getInventory().getTitle().equals(ChatColor.DARK_GRAY + title)) {
			return false;
		}
		e.setCancelled(true);
		// Raw slots below nine are the top row, the confirmation inventory itself, so clicks in
		// the player's own inventory below never match 2 or 6.
		if (e.getRawSlot() == 2 || e.getRawSlot() == 6) {
			e.getWhoClicked().closeInventory();
		}
		return e.getRawSlot() == 2;
	}
}
