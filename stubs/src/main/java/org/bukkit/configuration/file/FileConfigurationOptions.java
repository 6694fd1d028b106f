// Stand-in for Bukkit's FileConfigurationOptions.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	String header;

	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}
}
