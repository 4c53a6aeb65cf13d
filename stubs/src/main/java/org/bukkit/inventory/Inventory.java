// Stand-in for Bukkit's Inventory, not Bukkit.
package org.bukkit.inventory;

public interface Inventory {
	void setItem(int index, ItemStack item);

	String getTitle();
}
