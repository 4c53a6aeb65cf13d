// Stand-in for Bukkit's ItemStack, not Bukkit: an item type with a display name and lore.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this.type = type;
	}

	/** A copy: changing it changes this item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		// Null throws here; Bukkit's setItemMeta accepts null and clears the meta.
		this.meta = ((Meta) meta).copy();
		return true;
	}

	@Override
	public String toString() {
		return type + " " + meta.name + " " + meta.lore;
	}

	private static class Meta implements ItemMeta {
		private String name;
		private List<String> lore = new ArrayList<>();

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = new ArrayList<>(lore);
		}

		Meta copy() {
			Meta copy = new Meta();
			copy.name = name;
			copy.setLore(lore);
			return copy;
		}
	}
}
