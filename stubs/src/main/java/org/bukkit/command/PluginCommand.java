// Stand-in for Bukkit's PluginCommand, not Bukkit: a command that a plugin.yml declares.
package org.bukkit.command;

import java.util.List;

public final class PluginCommand extends Command {
	public final String name;
	public final List<String> aliases;
	public CommandExecutor executor;

	public PluginCommand(String name, List<String> aliases) {
		this.name = name;
		this.aliases = aliases;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
