// Stand-in for the mod loader's pre-init event; the mod reads nothing from it.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
