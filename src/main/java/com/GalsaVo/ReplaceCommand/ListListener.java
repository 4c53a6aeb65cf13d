/*
 * Cancels every click in an inventory titled "Replaced commands:" in dark gray, so the listed
 * items cannot be taken out.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ListListener implements Listener{
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
	    if (e.getInventory().getTitle().equals(ChatColor.DARK_GRAY + "Replaced commands:")) {
	        e.setCancelled(true);
	    }
	}
}
