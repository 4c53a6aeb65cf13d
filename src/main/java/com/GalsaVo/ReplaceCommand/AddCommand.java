/*
 * Handles /rcadd by turning its arguments into a current-to-future command pair. It appends the
 * two halves to the parallel CurrentCommands and FutureCommands config lists, which Main's command
 * listener reads by shared index. With gui-interact on, the arguments go to Main and a
 * confirmation inventory opens instead of the pair being written here.
 */
package com.GalsaVo.ReplaceCommand;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class AddCommand implements CommandExecutor{
	
	private Main main;
	public AddCommand(Main main) {
		this.main = main;
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if (sender instanceof Player) {
	        Player player = (Player) sender;
	        // Only the rcadd label is acted on; any other label falls through to the false return.
	        if (label.equalsIgnoreCase("rcadd")) {
	            if (player.hasPermission("rc.add")) {
	                if (args.length >= 2) {
	                    // Each argument is followed by a space, so /rcadd spawn, home gives
	                    // 'spawn, home ', and the ', ' separator survives the split into words.
	                    String msg = "";
	                        for (int i = 0; i < args.length; i++) {
	                            msg += args[i] + " ";
	                        }
	                        if (msg.contains(", ")) {
	                            if (main.getConfig().getBoolean("gui-interact")) {
	                                main.setArgs(args);
	                                main.AddCommandGUI(player);
	                            } else {
	                                add(msg);
	                            }
	                        } else {
	                            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Right Usage:" + ChatColor.GRAY + " /rcadd {current}, {future}");
	                        }
	                } else if (args.length <= 2) {
	                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Right Usage:" + ChatColor.GRAY + " /rcadd {current}, {future}");
	                }
	            } else {
	                player.sendMessage(ChatColor.DARK_RED + "You do not have access to use that command!");
	            }
	        }
	    } else {
	        System.out.println("[ReplaceCommand] Only players can type that command!");
	    }
		// Returning false also makes the server send the plugin.yml usage text for the command, if
		// one is defined.
		return false;
	}

	public void add(String msg) {
	    // Splits at the first ', ' only, so 'spawn, home ' becomes 'spawn' and 'home '. The future
	    // keeps the trailing space from the join.
	    String[] parts = msg.split(", ", 2);
	    List < String > CurrentAddList = main.getConfig().getStringList("CurrentCommands");
	    // The added space makes the stored current 'spawn ', so the prefix test in Main matches
	    // /spawn but not /spawnpoint.
	    CurrentAddList.add(parts[0] + " ");
	    main.getConfig().set("CurrentCommands", CurrentAddList);

	    List < String > FutureAddList = main.getConfig().getStringList("FutureCommands");
	    FutureAddList.add(parts[1]);
	    main.getConfig().set("FutureCommands", FutureAddList);
	    main.saveConfig();
	}
}
