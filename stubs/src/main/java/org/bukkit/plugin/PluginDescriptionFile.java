// Stand-in for Bukkit's PluginDescriptionFile, not Bukkit: what a plug-in's plugin.yml says, and where it was loaded from.
package org.bukkit.plugin;

import java.net.URLClassLoader;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public final class PluginDescriptionFile {
	public final String name, version, main;
	public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	public final URLClassLoader loader;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(Map<String, Object> yml, URLClassLoader loader) {
		name = (String) yml.get("name");
		// A missing version becomes the string "null" here; Bukkit rejects it with
		// InvalidDescriptionException.
		version = String.valueOf(yml.get("version"));
		main = (String) yml.get("main");
		this.loader = loader;
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		declared.forEach((command, properties) -> commands.put(command, new PluginCommand(command, properties == null
				? Collections.<String>emptyList() : (List<String>) properties.getOrDefault("aliases", Collections.emptyList()))));
	}

	public String getVersion() {
		return version;
	}
}
