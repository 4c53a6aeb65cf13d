// Stand-in for Bukkit's Player, not Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	boolean hasPermission(String name);

	boolean performCommand(String command);
}
