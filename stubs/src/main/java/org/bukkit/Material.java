// Stand-in for Bukkit's Material, not Bukkit: the item types this plug-in uses.
package org.bukkit;

public enum Material {
	EMERALD_BLOCK, EMPTY_MAP, REDSTONE_BLOCK
}
