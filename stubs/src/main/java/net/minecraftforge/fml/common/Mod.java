// Stand-in for the mod loader's annotation of a mod class, read by the launcher.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Mod {
    String modid();
    String name();
    String version();
    String dependencies();

    @Retention(RUNTIME)
    @interface Instance {
        String value();
    }

    @Retention(RUNTIME)
    @interface EventHandler {
    }
}
