/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit.block;

public class BlockState {
	protected final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public boolean update() {
		return true;
	}
}
