/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	/** The one block the player looks at. */
	public final Block block = new Block(this);
	/** Every item dropped in this world, kept so that it can be printed and checked. */
	public final List<ItemStack> drops = new ArrayList<>();

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.add(item);
	}
}
