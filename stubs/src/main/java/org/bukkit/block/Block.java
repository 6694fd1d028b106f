// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * A new block is AIR, and every setType call blanks its four sign lines.
 */
public class Block {
	private final Location location;
	private Material type = Material.AIR;
	String[] lines = {"", "", "", ""};

	public Block(Location location) {
		this.location = location;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		lines = new String[] {"", "", "", ""};
	}

	public BlockState getState() {
		return type == Material.SIGN ? new Sign(this) : new BlockState();
	}

	public Location getLocation() {
		return location;
	}
}
