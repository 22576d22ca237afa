/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GREEN('a'), GOLD('6'), RED('c'), ITALIC('o'), UNDERLINE('n');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
