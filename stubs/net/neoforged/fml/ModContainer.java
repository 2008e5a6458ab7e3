// Stand-in for NeoForge's ModContainer: one mod's event bus and the configs it registers.
package net.neoforged.fml;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Concrete, exposing specs for Main.load, unlike NeoForge's abstract ModContainer.
 */
public class ModContainer {
    public final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    private final IEventBus eventBus = BusBuilder.builder().build();

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        this.configs.put(type, spec);
    }

    public IEventBus getEventBus() {
        return this.eventBus;
    }
}
