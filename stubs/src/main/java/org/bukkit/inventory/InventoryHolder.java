// Stand-in for Bukkit's InventoryHolder, not Bukkit.
package org.bukkit.inventory;

public interface InventoryHolder {
}
