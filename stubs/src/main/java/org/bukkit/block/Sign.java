// Stand-in for Bukkit's Sign.
package org.bukkit.block;

public class Sign extends BlockState {
	private final Block block;
	private final String[] lines;

	Sign(Block block) {
		this.block = block;
		this.lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/**
	 * Never fails, unlike Bukkit after a type change.
	 */
	public boolean update() {
		block.lines = lines.clone();
		return true;
	}
}
