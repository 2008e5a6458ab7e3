// Stand-in for NeoForge's config types; a CLIENT config is kept in config/<modid>-client.toml.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT,
    }
}
