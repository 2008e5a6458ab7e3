/*
 * Loads the mod once into a temporary game folder whose client config holds out-of-range values,
 * then drives it through Main's key list and ticks. Every test shares that static state: the
 * registered key, ClientConfig.INSTANCE, the tick listeners and the task queue. Time passes only
 * when a test calls Main.tick.
 */
package com.gitlab.rentevan.cobblemon_autobattle.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gitlab.rentevan.cobblemon_autobattle.config.ClientConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the mod in the stand-in client, loaded once as in the game, in a temporary game folder.
 */
class ModClientTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // select_delay 5 and switch_chance 3.0 lie outside their ranges, so loading rewrites them
        // at their nearest bounds, 20 and 1.0, and adds the missing autobattle_enabled at its
        // default, false.
        Files.writeString(gameDir.resolve("config/cobblemon_autobattle-client.toml"), "select_delay = 5\nswitch_chance = 3.0\n");
        Main.load(gameDir);
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Main.tick();
        }
    }

    @Test
    void loadRegistersKeyAndCorrectsConfig() throws Exception {
        KeyMapping mapping = Main.KEY_MAPPINGS.get(0);
        assertEquals("Toggle Autobattle", Component.translatable(mapping.name).getString());
        assertEquals("Autobattle", Component.translatable(mapping.category).getString());
        assertEquals(75, mapping.keyCode);
        String file = Files.readString(gameDir.resolve("config/cobblemon_autobattle-client.toml"));
        // (?s) lets .* span newlines, so comments may sit between settings, but the settings'
        // order and the final newline are fixed.
        assertTrue(file.matches("(?s).*autobattle_enabled = false\n.*select_delay = 20\n.*switch_chance = 1.0\n"), file);
    }

    @Test
    void pressTogglesAutobattleWithCooldown() {
        var out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.KEY_MAPPINGS.get(0).click();
            tick(1);
            assertTrue(ClientConfig.INSTANCE.autobattle_enabled());
            assertEquals("[Action bar] Autobattle enabled\n", out.toString());

            // A press during the cooldown is dropped; one after it is handled on the 20th tick.
            Main.KEY_MAPPINGS.get(0).click();
            tick(19);
            Main.KEY_MAPPINGS.get(0).click();
            // Tick 21 is the 20th after the enabling tick 1, so this press is handled, while the
            // one before it fell in the cooldown.
            tick(1);
            assertFalse(ClientConfig.INSTANCE.autobattle_enabled());

            tick(20);
            Main.KEY_MAPPINGS.get(0).click();
            Main.KEY_MAPPINGS.get(0).click();
            tick(1);
            // Four messages in all: ticks 1 and 21 gave one each and this last tick gave two, so
            // both presses made before one tick were handled.
            assertEquals("[Action bar] Autobattle enabled\n[Action bar] Autobattle disabled\n".repeat(2), out.toString());
        } finally {
            System.setOut(stdout);
        }
    }

    @Test
    void runLaterRunsOnTickThreadAfterDelay() throws Exception {
        Thread[] ranOn = new Thread[1];
        ModClient.runLater(() -> ranOn[0] = Thread.currentThread(), 500);
        Thread.sleep(100);
        // With a 500 ms delay, this tick at about 100 ms must not run the task, while the tick at
        // about 800 ms must run it on the thread calling tick.
        Main.tick();
        assertNull(ranOn[0]);
        Thread.sleep(700);
        Main.tick();
        assertSame(Thread.currentThread(), ranOn[0]);
    }
}
