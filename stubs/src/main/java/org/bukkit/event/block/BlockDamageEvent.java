/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockDamageEvent {
	private final Block block;

	public BlockDamageEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
