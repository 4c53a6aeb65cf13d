// Stand-in for Bukkit's FileConfigurationOptions, not Bukkit. This stand-in has no separate defaults or header:
// saveDefaultConfig copies the whole default file, so there is nothing more to copy.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}

	public FileConfigurationOptions copyHeader(boolean value) {
		return this;
	}
}
