/*
 * NeoForge entry point, constructed with the mod's container. It registers the client config spec
 * and runs the shared init at common setup.
 */
package com.gitlab.rentevan.cobblemon_autobattle.neoforge;

import com.gitlab.rentevan.cobblemon_autobattle.ModCommon;
import com.gitlab.rentevan.cobblemon_autobattle.config.ClientConfig;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod(ModCommon.MOD_ID)
public final class NeoForgeCommon {
    public NeoForgeCommon(ModContainer container) {
        // The CLIENT type keeps these settings local to each game client.
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.INSTANCE.getSpec());
        container.getEventBus().addListener(this::onCommonSetup);
    }

    void onCommonSetup(FMLCommonSetupEvent event) {
        ModCommon.init();
    }
}
