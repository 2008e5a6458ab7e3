/*
 * Maps each input type to a key mapping that is built lazily and to a handler, and polls them once
 * per client tick. The same lazy objects are handed out by getAll for registration with the game
 * and read again in tick, so both work on the same KeyMapping instances. A press runs the handler,
 * and then a per-entry delay counter drops further clicks for a short cooldown. The single handler
 * toggles autobattle in the client config and shows the new state in the action bar.
 */
package com.gitlab.rentevan.cobblemon_autobattle.client;

import com.gitlab.rentevan.cobblemon_autobattle.ModCommon;
import com.gitlab.rentevan.cobblemon_autobattle.config.ClientConfig;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.Collection;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.apache.logging.log4j.util.Lazy;

public class KeyBindings {
    /**
     * Cooldown length in client ticks, which is about one second at the game's 20 ticks per
     * second.
     */
    private static final int INPUT_DELAY_TICKS = 20;

    public enum InputType {
        TOGGLE_AUTOBATTLE_ENABLED,
    }

    /**
     * Per-input state, where delay is the remaining cooldown; it starts at 0, so the key is live
     * from the first tick.
     */
    class MappingEntry {
        public final Lazy<KeyMapping> mapping;
        public final Runnable handler;
        public boolean canHold;
        public int delay;

        public MappingEntry(Lazy<KeyMapping> mapping, Runnable handler) {
            this(mapping, handler, false);
        }

        public MappingEntry(Lazy<KeyMapping> mapping, Runnable handler, boolean canHold) {
            this.mapping = mapping;
            this.handler = handler;
            this.canHold = canHold;
        }
    }

    /**
     * Unmodifiable map built by Map.ofEntries. get dereferences the looked-up entry directly, so
     * every InputType needs an entry here.
     */
    private Map<InputType, MappingEntry> mappings = Map.ofEntries(
        Map.entry(InputType.TOGGLE_AUTOBATTLE_ENABLED,
            new MappingEntry(
                Lazy.lazy(() -> new KeyMapping(
                    String.format("key.%s.autobattle_enabled", ModCommon.MOD_ID),
                    InputConstants.Type.KEYSYM,
                    InputConstants.KEY_K,
                    String.format("key.categories.%s", ModCommon.MOD_ID))),
                () -> {
                    // The value is flipped first and then read back below, so the message shows
                    // the new state.
                    ClientConfig.INSTANCE.autobattle_enabled(!ClientConfig.INSTANCE.autobattle_enabled());

                    Messages.minor(
                        Component.translatable("chat.cobblemon_autobattle.autobattle")
                            .append(Component.literal(" "))
                            .append(ClientConfig.INSTANCE.autobattle_enabled()
                                ? Component
                                    .translatable("chat.cobblemon_autobattle.enabled")
                                    .withStyle(ChatFormatting.GREEN)
                                    .withStyle(ChatFormatting.BOLD)
                                : Component
                                    .translatable("chat.cobblemon_autobattle.disabled")
                                    .withStyle(ChatFormatting.RED)
                                    .withStyle(ChatFormatting.BOLD)
                            )
                    );
                }
            )
        )
    );

    public Lazy<KeyMapping> get(InputType type) {
        return this.mappings.get(type).mapping;
    }

    public Collection<Lazy<KeyMapping>> getAll() {
        return mappings.values().stream().map(e -> e.mapping).toList();
    }

    public void tick(Minecraft mc) {
        mappings.values().forEach((e) -> {
            // A delay of 0 means the key is polled every tick. A positive delay is counted down
            // first, so after a press the key's clicks are dropped for 19 ticks and it is polled
            // again on the 20th.
            if (e.delay == 0 || e.delay > 0 && --e.delay == 0) {
                var mapping = e.mapping.get();
                boolean consumed = false;

                // Each queued click runs the handler once, so two clicks landing in the same tick
                // toggle twice and leave the setting as it was.
                while (mapping.consumeClick()) {
                    e.handler.run();
                    consumed = true;
                }

                if (consumed) {
                    e.delay = INPUT_DELAY_TICKS;
                }
            } else {
                // During the cooldown, queued clicks are drained and discarded so they cannot fire
                // when the delay ends.
                while (e.mapping.get().consumeClick()) {
                }
            }
        });
    }
}
