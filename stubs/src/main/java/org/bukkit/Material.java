// Stand-in for Bukkit's Material: the block types that the plugin and the console use.
package org.bukkit;

public enum Material {
	AIR, SIGN
}
