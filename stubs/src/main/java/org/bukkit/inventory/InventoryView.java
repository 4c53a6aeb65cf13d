// Stand-in for Bukkit's InventoryView, not Bukkit: what a player sees of an inventory it opened.
package org.bukkit.inventory;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();
}
