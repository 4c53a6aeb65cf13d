/*
 * When Main.confirmed accepts a click for the reload prompt, reloads through a new ReloadCommand
 * for whoever clicked, cast to Player.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ReloadListener implements Listener{
	
	private Main main;
	public ReloadListener(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
	    if (main.confirmed(e, "Confirm reload action:")) {
	        new ReloadCommand(main).reload((Player) e.getWhoClicked());
	    }
	}
}
