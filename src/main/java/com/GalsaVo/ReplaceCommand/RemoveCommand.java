/*
 * Handles /rcremove for players with rc.remove by rebuilding the 'current, future' text from the
 * arguments and deleting those values from the CurrentCommands and FutureCommands config lists. An
 * empty CurrentCommands list is reported before any argument check. With gui-interact on, the
 * arguments go to Main and its remove confirmation inventory opens instead of the removal
 * happening here.
 */
package com.GalsaVo.ReplaceCommand;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class RemoveCommand implements CommandExecutor{
	
	private Main main;
	public RemoveCommand(Main main) {
		this.main = main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if (sender instanceof Player) {
	        Player player = (Player) sender;
	        // Only the rcremove label is acted on; any other label just returns false.
	        if (label.equalsIgnoreCase("rcremove")) {
	            if (player.hasPermission("rc.remove")) {

	                if (main.getConfig().getStringList("CurrentCommands").isEmpty()) {
	                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " There aren't any commands that get replaced.");
	                } else if (args.length >= 2) {
	                    String msg = "";
	                    // Joined the same way as in AddCommand, each word followed by a space, so
	                    // the parts match the stored forms: /rcremove spawn, home gives 'spawn'
	                    // and 'home '.
	                    for (int i = 0; i < args.length; i++) {
	                        msg += args[i] + " ";
	                    }
	                    if (msg.contains(", ")) {

	                        if (main.getConfig().getBoolean("gui-interact")) {
	                            main.setArgs(args);
	                            main.RemoveCommandGUI(player);
	                        } else {
	                            remove(player, msg);
	                        }

	                    } else {
	                        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Right Usage:" + ChatColor.GRAY + " /rcremove {current}, {future}");
	                    }
	                } else if (args.length <= 2) {
	                    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Right Usage:" + ChatColor.GRAY + " /rcremove {current}, {future}");
	                }
	            } else {
	                player.sendMessage(ChatColor.DARK_RED + "You do not have access to use that command!");
	            }
	        }
	    } else {
	        System.out.println("[ReplaceCommand] Only players can type that command!");
	    }
		return false;
	}

	public void remove(Player player, String msg) {
	    String[] parts = msg.split(", ", 2);
	    List < String > CurrentRemoveList = main.getConfig().getStringList("CurrentCommands");
	    // A space is appended to match the stored current 'spawn ', and List.remove drops only the
	    // first equal entry.
	    CurrentRemoveList.remove(parts[0] + " ");
	    main.getConfig().set("CurrentCommands", CurrentRemoveList);

	    List < String > FutureRemoveList = main.getConfig().getStringList("FutureCommands");
	    // Each list is searched by value on its own. A value that is not present leaves that list
	    // as it is, and the message below is still sent.
	    FutureRemoveList.remove(parts[1]);
	    main.getConfig().set("FutureCommands", FutureRemoveList);
	    main.saveConfig();
	    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Command removed!");
	}
}
