// Stand-in for the OpenComputers API: keeps each registered EEPROM for the launcher and tests to read.
package li.cil.oc.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public final class Items {
    public static final List<EEPROM> registered = new ArrayList<>();

    public static ItemStack registerEEPROM(String name, byte[] code, byte[] data, boolean readonly) {
        EEPROM eeprom = new EEPROM();
        eeprom.name = name;
        eeprom.code = code;
        eeprom.data = data;
        eeprom.readonly = readonly;
        registered.add(eeprom);
        return eeprom.stack;
    }

    public static final class EEPROM {
        public String name;
        public byte[] code, data;
        public boolean readonly;
        public final ItemStack stack = new ItemStack();
    }
}
