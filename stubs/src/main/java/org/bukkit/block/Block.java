/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private Material type = Material.AIR;
	/** The command a command block holds; a new block holds none. */
	String command = "";

	public Block(World world) {
		this.world = world;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		command = "";
	}

	/** A snapshot of the block: a command block's changes reach it only on update(). */
	public BlockState getState() {
		return type == Material.COMMAND ? new CommandBlock(this) : new BlockState(this);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, 0, 0, 0);
	}
}
