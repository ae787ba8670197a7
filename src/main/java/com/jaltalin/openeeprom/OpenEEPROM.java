/*
 * During Forge pre-initialisation, scans the mods/openeeprom/lua/ folder under the proxy's base
 * folder and registers an OpenComputers EEPROM for each subfolder holding both a .eeprom.cfg
 * properties file and a code.lua file. The config gives the EEPROM's name, defaulting to the
 * folder name, and its read-only flag, defaulting to true. The bytes of code.lua become the EEPROM
 * code. SidedProxy picks the proxy by side, so the scanned base folder can differ between client
 * and server.
 */
package com.jaltalin.openeeprom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import li.cil.oc.api.Items;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = OpenEEPROM.MODID, name = "OpenEEPROM", version = "1.0-SNAPSHOT", dependencies = "after:OpenComputers")
public class OpenEEPROM {

    public static final String MODID = "openeeprom";
    @Mod.Instance(MODID)
    public static OpenEEPROM INSTANCE;
    /**
     * Overwritten for each qualifying folder, so after the scan it holds the last config read;
     * null if none was found.
     */
    public static Config cfg = null;

    @SidedProxy(clientSide = "com.jaltalin.openeeprom.ClientProxy", serverSide = "com.jaltalin.openeeprom.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preinit(FMLPreInitializationEvent event) {

        try {
            // The base path and the suffix are joined as strings, giving
            // <base>/mods/openeeprom/lua/.
            listFilesForFolder(new File(proxy.getBaseFolder().toString() + "/mods/openeeprom/lua/"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void listFilesForFolder(final File folder) throws IOException {
        File[] files = folder.listFiles();

        // Dont error on startup if there is no lua folder
        if(files != null) {
            for (final File fileEntry : files) {
                if (fileEntry.isDirectory()) {
                    // A directory without .eeprom.cfg is reported and skipped even if it has
                    // code.lua; one with the cfg but no code.lua is skipped silently.
                    if (new File(fileEntry + "/.eeprom.cfg").isFile()) {
                        cfg = new Config(fileEntry + "/.eeprom.cfg");

                        // Name from the .cfg file, or the folder name if it is not present
                        String name = cfg.getString("name", fileEntry.getName());
                        // A missing key yields "true"; any value other than "true" in any letter
                        // case, such as "yes", parses to false.
                        Boolean isReadOnly = cfg.getBool("isReadOnly", "true");

                        if (new File(fileEntry + "/code.lua").isFile()) {

                            FileInputStream fl = new FileInputStream(new File(fileEntry + "/code.lua"));
                            byte[] code = new byte[(int) new File(fileEntry + "/code.lua").length()];
                            fl.read(code);
                            fl.close();
                            // The data area is a fresh 255-byte array of zeros.
                            ItemStack eeprom = Items.registerEEPROM(name, code, new byte[255], isReadOnly);
                            eeprom.func_151001_c(name);
                            System.out.println("Registering a eeprom with name " + name);
                        }
                    } else {
                        System.out.println("Not an eeprom");
                    }
                }
            }
        }
    }

    /**
     * On a failed load the stack trace is printed and the Properties stays empty, so every lookup
     * returns its default.
     */
    class Config {

        Properties configFile;

        public Config(String path) {
            configFile = new Properties();
            try (FileInputStream in = new FileInputStream(path)) {
                configFile.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public String getString(String key, String defaultValue) {
            return configFile.getProperty(key, defaultValue);
        }

        public Boolean getBool(String key, String defaultValue) {
            String value = configFile.getProperty(key, defaultValue);
            return Boolean.parseBoolean(value);
        }
    }
}
