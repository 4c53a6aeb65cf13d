// Stand-in for an inventory that Bukkit.createInventory makes, not Bukkit's.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Chest implements Inventory {
	public final ItemStack[] items;
	private final String title;

	public Chest(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public String getTitle() {
		return title;
	}
}
