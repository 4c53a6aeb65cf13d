// Stand-in for Bukkit's ChatColor, not Bukkit: the chat formatting codes this plug-in uses.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_GRAY('8'), DARK_PURPLE('5'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'),
	BOLD('l'), STRIKETHROUGH('m'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
