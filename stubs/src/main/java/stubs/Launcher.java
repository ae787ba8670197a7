// Stand-in for the mod loader: starts one mod class from its annotations.
package stubs;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import li.cil.oc.api.Items;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Launcher {
    public static void main(String[] args) throws Exception {
        boolean client = args[0].equals("client");
        if (client) {
            new Minecraft(new File(args[2]));
        }
        Class<?> modClass = Class.forName(args[1]);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                // Every @EventHandler method gets a pre-init event here whatever its parameter
                // type; Forge passes each event only to handlers taking that type.
                method.invoke(mod, new FMLPreInitializationEvent());
            }
        }
        for (Items.EEPROM eeprom : Items.registered) {
            System.out.println(eeprom.stack.getDisplayName() + ": code " + eeprom.code.length + " bytes, data "
                    + eeprom.data.length + " bytes, read-only " + eeprom.readonly);
        }
    }
}
