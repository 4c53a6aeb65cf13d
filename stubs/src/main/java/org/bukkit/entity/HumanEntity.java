// Stand-in for Bukkit's HumanEntity, not Bukkit.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {
	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
