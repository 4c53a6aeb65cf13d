/*
 * On an inventory click that Main.confirmed accepts for the add prompt, passes Main's stored
 * arguments, joined by spaces with one trailing space, to AddCommand.add.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AddListener implements Listener{
	
	private Main main;
	public AddListener(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
	    if (main.confirmed(e, "Confirm add action:")) {
	        new AddCommand(main).add(String.join(" ", main.getArgs()) + " ");
	    }
	}
}
