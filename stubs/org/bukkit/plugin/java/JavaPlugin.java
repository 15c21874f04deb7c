// Bukkit API stand-in: a plugin, with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private final Path file = new File(getDataFolder(), "config.yml").toPath();
	private FileConfiguration config;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public File getDataFolder() {
		// Bukkit names this folder after plugin.yml's name, not the class.
		return new File("plugins", getClass().getSimpleName());
	}

	public void saveDefaultConfig() {
		try {
			getDataFolder().mkdirs();
			// Fails if config.yml exists; Bukkit then leaves it alone.
			Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			if(config == null) {
				config = new Yaml().loadAs(Files.readString(file), FileConfiguration.class);
			}
			return config;
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.writeString(file, new Yaml().dump(config));
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

}
