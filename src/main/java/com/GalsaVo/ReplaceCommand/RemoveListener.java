/*
 * When Main.confirmed accepts a click for the remove prompt, has RemoveCommand remove the pair
 * named by Main's stored arguments for the clicking player; the arguments are space-joined with a
 * trailing space.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RemoveListener implements Listener{
	
	private Main main;
	public RemoveListener(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
	    if (main.confirmed(e, "Confirm remove action:")) {
	        new RemoveCommand(main).remove((Player) e.getWhoClicked(), String.join(" ", main.getArgs()) + " ");
	    }
	}
}
