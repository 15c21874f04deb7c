/*
 * A Bukkit plugin that cancels any chat message containing a configured banned word and lets
 * permitted players edit that word list by command. onEnable registers the chat listener and
 * writes the default config if none exists. onChat reads Message and BadWords from the config on
 * each chat event, and onCommand edits BadWords and saves the config. Both handlers are
 * synchronized on the plugin instance, so a command edit and a chat check never run at the same
 * time.
 */
package me.zallavex.chatfilter;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatFilter extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		System.out.println(ChatColor.GREEN + "ChatFilter by ExampleDev Enabled!");
		// Passing this as the listener is what routes chat events to onChat.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		File config = new File(this.getDataFolder() + File.separator + "config.yml");
		// The default config is written only when the file is missing, so existing edits are kept.
		if(!config.exists()) {
			saveDefaultConfig();
		}
	}

	@EventHandler
	public synchronized void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Words added by command are lowercased too, so those entries match regardless of how the
		// player capitalised them.
		String message = e.getMessage().toLowerCase();
		String badWordMessage = getConfig().get("Message") + "";
		// Turns & color codes from the config into the section sign, so "&cNo" shows as red text.
		badWordMessage = badWordMessage.replaceAll("&", "§");
		for(String s : getConfig().getStringList("BadWords")) {
			// contains is a substring test, so the entry "cat" also cancels "concatenate".
			if(message.contains(s)) {
				e.setCancelled(true);
				p.sendMessage(badWordMessage);
				// Returning on the first match sends the warning only once.
				return;
			}
		}
	}

	/**
	 * Every subcommand needs filter.command, and add and remove each need their own node as well.
	 */
	public synchronized boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + " You must be a player.");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("filter.command")) {
			p.sendMessage(ChatColor.RED + "You do not have permission.");
			return true;
		}
		if(args.length == 0) {
			p.sendMessage(ChatColor.RED + "--------------------------------------------");
			p.sendMessage(ChatColor.GREEN + "ChatFilter Help:");
			p.sendMessage(ChatColor.GREEN + "/filter add <word> " + ChatColor.RED + "- " + ChatColor.DARK_GREEN + "Add a word to the filter list.");
			p.sendMessage(ChatColor.GREEN + "/filter remove <word> " + ChatColor.RED + "- " + ChatColor.DARK_GREEN + "Remove a word from the filter list.");
			p.sendMessage(ChatColor.RED + "--------------------------------------------");
			return true;
		}
		// Any count other than two, such as a missing word, only shows the usage line.
		if(args.length != 2) {
			p.sendMessage(ChatColor.RED + "Usage: /filter add <word>");
			return true;
		}
		if(args[0].equalsIgnoreCase("add")) {
			if(!p.hasPermission("filter.add")) {
				p.sendMessage(ChatColor.RED + "You do not have permission.");
				return true;
			}
			List<String> list = (List<String>) getConfig().getList("BadWords");
			// The word is stored lowercased to match the lowercased chat text in onChat.
			String word = args[1].toLowerCase();
			// Duplicates are rejected, so each word appears at most once through this command.
			if(list.contains(word)) {
				p.sendMessage(ChatColor.RED + word + " is already in the filter.");
				return true;
			}
			list.add(word);
			saveConfig();
			p.sendMessage(ChatColor.GREEN + "Added " + word + " to the BadWords list.");
			return true;
		}
		if(args[0].equalsIgnoreCase("remove")) {
			if(!p.hasPermission("filter.remove")) {
				p.sendMessage(ChatColor.RED + "You do not have permission.");
				return true;
			}
			List<String> list = (List<String>) getConfig().getList("BadWords");
			String word = args[1].toLowerCase();
			if(list.contains(word)) {
				list.remove(word);
				saveConfig();
				p.sendMessage(ChatColor.GREEN + "Removed " + word + " to the BadWords list.");
				return true;
			}
			p.sendMessage(ChatColor.RED + word + " is not in the filter and can't be removed.");
			return true;
		}
		// Two arguments with an unknown first word land here.
		p.sendMessage(ChatColor.RED + "Usage: /filter add <word>");
		return true;
	}

}
