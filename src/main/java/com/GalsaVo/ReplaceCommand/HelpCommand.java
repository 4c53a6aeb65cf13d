/*
 * Answers its command with a formatted help screen for players holding rc.help, showing the plugin
 * version and the plugin's command syntax. Other players get a denial message, and non-player
 * senders get a console line.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

@SuppressWarnings("deprecation")
public class HelpCommand implements CommandExecutor{
	
	private Main main;

	public HelpCommand(Main main) {
		this.main = main;
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			
			Player player = (Player) sender;
			// The version is read from plugin.yml through the plugin description.
			PluginDescriptionFile pdf = main.getDescription();	
		
			if (player.hasPermission("rc.help")) {
				
				// Empty messages show as blank chat lines, spacing the screen away from earlier
				// chat.
				player.sendMessage("");
				player.sendMessage("");
				player.sendMessage("");
				// The empty string between the colors forces String concatenation, since two
				// ChatColor values cannot be added with + on their own.
				player.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + " -------------------------------------------------- ");
				player.sendMessage("");
				// RESET clears BOLD and AQUA before the version text, so it renders in plain gold.
				player.sendMessage(ChatColor.GOLD + "     Author: PixelSmith  " + ChatColor.AQUA + "" + ChatColor.BOLD + "● ReplaceCommand ●" + ChatColor.RESET + "" + ChatColor.GOLD + "  Version: " + pdf.getVersion());
				player.sendMessage("");
				player.sendMessage(ChatColor.GRAY + " " + ChatColor.STRIKETHROUGH + "-------------------[" + ChatColor.RED + "" + ChatColor.BOLD + " Help Page " + ChatColor.GRAY + ChatColor.STRIKETHROUGH + "]------------------");
				player.sendMessage("");
				// Each entry is a bold dark-gray bullet followed by green command syntax, and the
				// trailing spaces pad the lines.
				player.sendMessage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "   ●" + ChatColor.GREEN + "    /rchelp                          ");
				player.sendMessage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "   ●" + ChatColor.GREEN + "    /rclist                         ");
				player.sendMessage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "   ●" + ChatColor.GREEN + "    /rcreload                       ");
				player.sendMessage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "   ●" + ChatColor.GREEN + "    /rcadd {current}, {future}   ");
				player.sendMessage(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "   ●" + ChatColor.GREEN + "    /rcremove {current}, {future}");
				player.sendMessage("");
				player.sendMessage(ChatColor.GRAY + " " + ChatColor.STRIKETHROUGH + "-------------------[" + ChatColor.RED + "" + ChatColor.BOLD + " Help Page " + ChatColor.GRAY + ChatColor.STRIKETHROUGH + "]------------------");
				player.sendMessage("");
			} else {
				player.sendMessage(ChatColor.DARK_RED + "You do not have access to use that command!");
			}				
		} else {
			System.out.println("[ReplaceCommand] Only players can type that command!");
		}
		// Returning false also lets the server send any plugin.yml usage text for the command.
		return false;
	}
		
}
