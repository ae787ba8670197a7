// Stand-in for the game client: the running client and its data folder.
package net.minecraft.client;

import java.io.File;

public class Minecraft {
    private static Minecraft running;
    public final File field_71412_D;

    public Minecraft(File gameFolder) {
        field_71412_D = gameFolder;
        running = this;
    }

    public static Minecraft func_71410_x() {
        return running;
    }
}
