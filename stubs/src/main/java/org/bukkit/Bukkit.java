// Stand-in for Bukkit's entry point, not Bukkit: hands out the stand-in server and its inventories.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Chest;
import standin.Server;

public final class Bukkit {
	public static Server server;

	public static PluginManager getPluginManager() {
		return server;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is accepted here; Bukkit rejects a size that is not a multiple of 9.
		return new Chest(size, title);
	}
}
