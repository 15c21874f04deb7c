// Bukkit API stand-in: the values of config.yml.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.List;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	public List<?> getList(String path) {
		return (List<?>) get(path);
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

}
