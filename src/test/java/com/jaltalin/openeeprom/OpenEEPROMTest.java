/*
 * Runs the mod through the launcher stub on either side against disk folders written under
 * mods/openeeprom/lua, then checks what landed in Items.registered. The cases expect a folder to
 * count only when it has both .eeprom.cfg and code.lua, and to fall back to the folder name and
 * read-only when the cfg is empty.
 */
package com.jaltalin.openeeprom;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import li.cil.oc.api.Items;
import li.cil.oc.api.Items.EEPROM;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.Launcher;

public class OpenEEPROMTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void clear() {
        // registered is static and every launch appends to it, so it must be emptied between
        // tests.
        Items.registered.clear();
    }

    private static void disk(File base, String folder, String cfg, String code) throws Exception {
        File dir = new File(base, "mods/openeeprom/lua/" + folder);
        dir.mkdirs();
        if (cfg != null) Files.write(new File(dir, ".eeprom.cfg").toPath(), cfg.getBytes());
        if (code != null) Files.write(new File(dir, "code.lua").toPath(), code.getBytes());
    }

    private static void start(String side, File game) throws Exception {
        Launcher.main(new String[] {side, OpenEEPROM.class.getName(), game.getPath()});
    }

    @Test
    public void clientStartRegistersEachDisk() throws Exception {
        File game = tmp.newFolder();
        disk(game, "a", "name=Flasher\nisReadOnly=false", "print(1)");
        disk(game, "b", "", "x");
        start("client", game);
        // compareTo puts 'F' (70) before 'b' (98), so Flasher sorts first whatever order the
        // folders were read in.
        Items.registered.sort((x, y) -> x.name.compareTo(y.name));
        EEPROM named = Items.registered.get(0), plain = Items.registered.get(1);
        assertEquals("Flasher", named.name);
        assertEquals("Flasher", named.stack.getDisplayName());
        assertArrayEquals("print(1)".getBytes(), named.code);
        assertArrayEquals(new byte[255], named.data);
        assertFalse(named.readonly);
        assertEquals("b", plain.stack.getDisplayName());
        assertTrue(plain.readonly);
    }

    @Test
    public void skipsWhatIsNotADisk() throws Exception {
        File game = tmp.newFolder();
        disk(game, "no-cfg", null, "x");
        disk(game, "no-code", "name=none", null);
        start("client", game);
        start("client", tmp.newFolder());
        assertTrue(Items.registered.isEmpty());
    }

    @Test
    public void serverStartReadsItsWorkingDirectory() throws Exception {
        disk(new File("."), "server-disk", "name=Server", "x");
        // The server side builds no Minecraft, and CommonProxy resolves the working directory,
        // hence the disk under ".".
        start("server", new File("."));
        assertEquals("Server", Items.registered.get(0).name);
    }
}
