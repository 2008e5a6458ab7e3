// Stand-in for NeoForge's common setup event, posted on the mod's bus once the mod is loaded.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
