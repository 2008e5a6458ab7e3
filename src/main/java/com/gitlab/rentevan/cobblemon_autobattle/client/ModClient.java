/*
 * Hooks key polling into every client pre-tick and offers runLater for delayed work on the game
 * thread.
 */
package com.gitlab.rentevan.cobblemon_autobattle.client;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.client.Minecraft;

public class ModClient {
    public static final KeyBindings KEY_BINDINGS = new KeyBindings();

    public static void init() {
        ClientTickEvent.CLIENT_PRE.register(ModClient::handleClientTick);
    }

    /**
     * Sleeps for delay milliseconds on a new thread and then queues r on the client thread; an
     * interrupt only ends the sleep early.
     */
    public static void runLater(Runnable r, long delay) {
        new Thread(() -> {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException exc) {
            }
            Minecraft.getInstance().execute(r);
        }).start();
    }

    static void handleClientTick(Minecraft client) {
        KEY_BINDINGS.tick(client);
    }
}
