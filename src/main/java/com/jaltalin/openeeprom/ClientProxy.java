/*
 * Supplies the client-side base folder, taken from the running Minecraft client, overriding
 * CommonProxy.getBaseFolder.
 */
package com.jaltalin.openeeprom;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public class ClientProxy extends CommonProxy {
	@Override
	public Path getBaseFolder() throws IOException {
		return Minecraft.func_71410_x().field_71412_D.toPath();
	}
}
