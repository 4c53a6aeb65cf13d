// Stand-in for the one player online on the stand-in server, not a Minecraft player: an op until the console says deop.
package standin;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class OnlinePlayer implements Player {
	public boolean op = true;
	/** The inventory that the player has open, or null. */
	public Chest open;
	private final Server server;

	OnlinePlayer(Server server) {
		this.server = server;
	}

	public void sendMessage(String message) {
		Server.print(message);
	}

	public boolean hasPermission(String name) {
		// Every permission follows op here; the real server also consults attached permissions.
		return op;
	}

	public boolean performCommand(String command) {
		return server.run(this, command);
	}

	public InventoryView openInventory(Inventory inventory) {
		Chest chest = (Chest) inventory;
		open = chest;
		Server.print("[inventory opened: " + chest.getTitle() + "]");
		for (int slot = 0; slot < chest.items.length; slot++) {
			if (chest.items[slot] != null) {
				Server.print("  slot " + slot + ": " + chest.items[slot]);
			}
		}
		return new InventoryView() {
			public Inventory getTopInventory() {
				return chest;
			}
		};
	}

	public void closeInventory() {
		open = null;
		Server.print("[inventory closed]");
	}

	/** Types a line in chat: its command runs unless a handler cancelled it. */
	void chat(String message) {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
		server.call(event);
		if (!event.isCancelled()) {
			server.run(this, message.substring(1));
		}
	}

	/** Clicks a slot of the open inventory: its item comes out unless a handler cancelled the click. */
	void click(int slot) {
		Chest chest = open;
		if (chest == null) {
			Server.print("No inventory is open.");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(this, chest, slot);
		server.call(event);
		if (!event.isCancelled()) {
			Server.print("[took " + chest.items[slot] + " out of slot " + slot + "]");
			chest.items[slot] = null;
		}
	}
}
