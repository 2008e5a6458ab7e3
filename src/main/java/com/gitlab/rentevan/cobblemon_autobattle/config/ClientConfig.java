/*
 * Defines the client-side autobattle settings as a NeoForge config spec and exposes typed getters
 * and setters over it. The shared INSTANCE builds the spec in its constructor. The NeoForge entry
 * point registers that spec, and from then on the key handler and other code read and write values
 * through these accessors. The spec range-checks the delay and the switch chance.
 */
package com.gitlab.rentevan.cobblemon_autobattle.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();

    /**
     * Bounds and default for select_delay, in milliseconds as its config comment states.
     */
    public static final long MIN_SELECT_DELAY = 20;
    public static final long MAX_SELECT_DELAY = 8000;
    public static final long DEFAULT_SELECT_DELAY = 200;
    /**
     * Default probability of a random switch, inside the 0.0 to 1.0 range defined below.
     */
    public static final double DEFAULT_SWITCH_CHANCE = 0.1;

    private ModConfigSpec.ConfigValue<Boolean> autobattle_enabled;

    private ModConfigSpec.ConfigValue<Long> select_delay;

    private ModConfigSpec.ConfigValue<Double> switch_chance;

    private final ModConfigSpec spec;

    /**
     * Each define call returns the handle kept in a field. build must run last, because the spec
     * only holds entries defined before it.
     */
    ClientConfig() {
        var builder = new ModConfigSpec.Builder();

        this.autobattle_enabled = builder
            .comment("#")
            .comment("Toggle Autobattle.")
            .define("autobattle_enabled", false);

        this.select_delay = builder
            .comment("#")
            .comment("Delay in ms before making a choice.")
            .defineInRange(
                "select_delay",
                DEFAULT_SELECT_DELAY,
                MIN_SELECT_DELAY,
                MAX_SELECT_DELAY
            );

        this.switch_chance = builder
            .comment("#")
            .comment("Chance to randomly switch to another pokemon if possible.")
            .defineInRange(
                "switch_chance",
                DEFAULT_SWITCH_CHANCE,
                0.0,
                1.0
            );

        this.spec = builder.build();
    }

    public ModConfigSpec getSpec() {
        return this.spec;
    }

    public boolean autobattle_enabled() {
        return this.autobattle_enabled.get();
    }

    public void autobattle_enabled(boolean value) {
        this.autobattle_enabled.set(value);
    }

    public long select_delay() {
        return this.select_delay.get();
    }

    public void select_delay(long value) {
        this.select_delay.set(value);
    }

    public double switch_chance() {
        return this.switch_chance.get();
    }

    public void switch_chance(double value) {
        this.switch_chance.set(value);
    }

}
