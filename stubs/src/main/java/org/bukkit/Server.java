/* Stand-in for the Minecraft server: loads one plug-in jar from its plugin.yml and plays one player from the console. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final World world = new World();
	public final Player player = new Player(world);
	private Map<String, Object> commands;
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	/** Reads plugin.yml from the plug-in jar (or classes folder), creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public static Server load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Server server = new Server();
		server.commands = (Map<String, Object>) description.get("commands");
		server.plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.init(server);
		server.plugin.onEnable();
		return server;
	}

	/** Plays one action of the player and returns what it printed: messages, the crafted item, dropped items. */
	public List<String> act(String line) throws ReflectiveOperationException {
		int messages = player.messages.size(), drops = world.drops.size();
		List<String> out = new ArrayList<>();
		String[] words = line.trim().split(" ");
		if (words[0].startsWith("/")) {
			String label = words[0].substring(1);
			if (commands.containsKey(label.toLowerCase())) {
				plugin.onCommand(player, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length));
			} else {
				player.sendMessage("Unknown command");
			}
		} else if (words[0].equals("place")) {
			world.block.setType(Material.valueOf(words[1]));
		} else if (words[0].equals("hit")) {
			pluginManager.callEvent(new BlockDamageEvent(world.block));
		} else if (words[0].equals("craft")) {
			Material[] grid = Arrays.stream(words, 1, 10).map(Material::valueOf).toArray(Material[]::new);
			out.add("crafted " + recipes.stream().filter(recipe -> recipe.matches(grid))
					.map(recipe -> recipe.getResult().getType().name()).findFirst().orElse("nothing"));
		}
		out.addAll(0, player.messages.subList(messages, player.messages.size()));
		world.drops.subList(drops, world.drops.size()).forEach(item -> out.add("dropped " + item.getType()));
		return out;
	}

	/** Starts the server with the plug-in jar named first and reads the player's actions from standard input, one a line. */
	public static void main(String[] args) throws Exception {
		Server server = load(new File(args[0]));
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.act(line).forEach(out::println);
		}
		server.plugin.onDisable();
	}
}
