// Stand-in for a Minecraft server running Bukkit, not the real server: it loads the plug-in jars in <folder>/plugins,
// has one online player, and reads console lines (see README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	/** The description of the plug-in being created, which JavaPlugin takes before the plug-in's own fields run. */
	public static PluginDescriptionFile loading;

	public final File folder;
	public final OnlinePlayer player = new OnlinePlayer(this);
	private final CommandSender console = Server::print;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "server"));
		File[] jars = new File(server.folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			if (System.console() == null) {
				System.out.println("> " + line);
			}
			try {
				server.console(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	/** Reads the plug-in's plugin.yml, creates its main class and enables it. */
	public JavaPlugin load(File source) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { source.toURI().toURL() }, Server.class.getClassLoader());
		try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
			loading = new PluginDescriptionFile(new Yaml().load(yml), loader);
		}
		JavaPlugin plugin = loader.loadClass(loading.main).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	/** One console line: a player's chat line, a click, op or deop, or else a console command. */
	public void console(String line) {
		if (line.startsWith("/")) {
			player.chat(line);
		} else if (line.startsWith("click ")) {
			player.click(Integer.parseInt(line.substring(6).trim()));
		} else if (line.equals("op") || line.equals("deop")) {
			player.op = line.equals("op");
		} else {
			run(console, line);
		}
	}

	/** Runs a command line, without its slash, through the command that has its first word as name or alias. */
	boolean run(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String label = words[0].toLowerCase();
		for (JavaPlugin plugin : plugins) {
			for (PluginCommand command : plugin.getDescription().commands.values()) {
				if (command.name.equals(label) || command.aliases.contains(label)) {
					// The return value is ignored here; the real server prints the plugin.yml
					// usage when onCommand returns false.
					command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
					return true;
				}
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Hands the event to every handler that takes its type. */
	void call(Object event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					// A failing handler stops the event here; the real server logs the error and
					// goes on to the other handlers.
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** Prints a line without its colour codes. */
	static void print(String text) {
		System.out.println(text.replaceAll("\u00a7.", ""));
	}
}
