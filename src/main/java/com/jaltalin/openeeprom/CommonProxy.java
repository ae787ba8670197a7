package com.jaltalin.openeeprom;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Server side of the sided proxy: the base folder is the one the dedicated server runs in.
 */
public class CommonProxy {
	/**
	 * An empty path made absolute is the JVM's current working directory.
	 */
	public Path getBaseFolder() throws IOException {
		return Paths.get("").toAbsolutePath();
	}
}
