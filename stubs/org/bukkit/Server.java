// Bukkit API stand-in: a server that reads lines from standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final ArrayList<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		// Bukkit returns a separate PluginManager; this stub returns the server itself.
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] operators) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNext()) {
			String name = in.next();
			String text = in.nextLine().trim();
			String[] words = text.split(" ");
			String label = text.startsWith("/") ? words[0].substring(1) : null;
			CommandSender sender = name.equals("console") ? new CommandSender() : new Player(Arrays.asList(operators).contains(name));
			if(((Map<?, ?>) description.get("commands")).containsKey(label)) {
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
			} else if(sender instanceof Player) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, text);
				for(Listener listener : server.listeners) {
					// Every @EventHandler method gets the chat event whatever its parameter type,
					// unlike Bukkit, which dispatches by event type.
					for(Method method : listener.getClass().getMethods()) {
						if(method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				if(!event.isCancelled()) {
					System.out.println("<" + name + "> " + text);
				}
			}
		}
	}

}
