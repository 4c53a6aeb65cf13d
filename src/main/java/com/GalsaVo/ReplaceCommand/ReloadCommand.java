/*
 * Handles the reload command for players with rc.reload. It rereads config.yml directly, or with
 * gui-interact on it stores the arguments and opens Main's reload confirmation inventory.
 */
package com.GalsaVo.ReplaceCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class ReloadCommand implements CommandExecutor{
	
	private Main main;

	public ReloadCommand(Main main) {
		this.main = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

	    if (sender instanceof Player) {

	        Player player = (Player) sender;

	        if (player.hasPermission("rc.reload")) {

	            if (main.getConfig().getBoolean("gui-interact")) {
	                // The arguments are kept in Main although reload itself reads none of them.
	                main.setArgs(args);
	                main.ReloadCommandGUI(player);
	            } else {
	                reload(player);
	            }

	        } else {
	            player.sendMessage(ChatColor.DARK_RED + "You do not have access to use that command!");
	        }

	    } else {
	        System.out.println("[ReplaceCommand] Only players can type that command!");
	    }
		return false;

	}

	public void reload(Player player) {
	    // Replaces the in-memory config with the file on disk, so edits made to config.yml by hand
	    // take effect.
	    main.reloadConfig();
	    player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "ReplaceCommand" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Configuration Reloaded!");
	}
}
