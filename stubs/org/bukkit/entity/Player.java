// Bukkit API stand-in: a player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final boolean operator;

	public Player(boolean operator) {
		this.operator = operator;
	}

	public boolean hasPermission(String permission) {
		// Grants every permission exactly to operators.
		return operator;
	}

}
