/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final World world;
	/** Every message the player got. */
	public final List<String> messages = new ArrayList<>();

	public Player(World world) {
		this.world = world;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	/** The world has one block, and the player looks at it. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		return world.block;
	}
}
