/*
 * Client-only NeoForge entry point. Its constructor hooks tick handling, and the static subscriber
 * registers every key mapping when the game asks for them.
 */
package com.gitlab.rentevan.cobblemon_autobattle.neoforge.client;

import com.gitlab.rentevan.cobblemon_autobattle.ModCommon;
import com.gitlab.rentevan.cobblemon_autobattle.client.ModClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@Mod(value = ModCommon.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = ModCommon.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NeoForgeClient {
    public NeoForgeClient() {
        ModClient.init();
    }

    @SubscribeEvent
    static void registerBindings(RegisterKeyMappingsEvent event) {
        // get forces each lazy mapping to be built here, and tick later reuses these same
        // registered objects.
        ModClient.KEY_BINDINGS.getAll().forEach(e -> event.register(e.get()));
    }
}
