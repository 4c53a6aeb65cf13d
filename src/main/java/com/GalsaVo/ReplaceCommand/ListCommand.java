/*
 * Shows a player with rc.list every stored replacement pair, either as chat lines or, when
 * gui-interact is on, through Main's list inventory. An empty CurrentCommands list gets a notice
 * instead.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class ListCommand implements CommandExecutor{
	
	private Main main;

	public ListCommand(Main main) {
		this.main = main;
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			System.out.println("Only players can type that command!");
		} else {
			Player player = (Player) sender;
		
			if (!player.hasPermission("rc.list")) {
				player.sendMessage(ChatColor.DARK_RED + "You do not have access to use that command!");
			} else {
				// Only CurrentCommands is checked, and the pairing below expects FutureCommands to
				// have at least as many entries.
				if (main.getConfig().getStringList("CurrentCommands").isEmpty()) {
					player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " There aren't any commands that get replaced.");	
				} else {
					if (!main.getConfig().getBoolean("gui-interact")) {
						player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + " Here is a list of commands that do get replaced:");
						player.sendMessage("");
						
						// The config lists are fetched again on each pass. Entry i of
						// CurrentCommands pairs with entry i of FutureCommands, and the current
						// shown keeps the trailing space it was stored with.
						for (int i = 0; i < main.getConfig().getStringList("CurrentCommands").size(); i++) {
							String listc = main.getConfig().getStringList("CurrentCommands").get(i);
							String listf = main.getConfig().getStringList("FutureCommands").get(i);
							
							player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "  ?" + ChatColor.GRAY + "   The command '" + ChatColor.GREEN + listc + ChatColor.GRAY + "' get's replaced into '" + ChatColor.GREEN + listf + ChatColor.GRAY + "'.");
						}
					} else {
						main.ListCommandGUI(player);
					}
				}
			}
		}
		// Returning false also triggers any plugin.yml usage text.
		return false;
	}
}
