/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit.block;

public class CommandBlock extends BlockState {
	private String command;

	CommandBlock(Block block) {
		super(block);
		command = block.command;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	@Override
	public boolean update() {
		block.command = command;
		return true;
	}
}
