// Stand-in for the game client: loads the mod from its classpath folder as NeoForge would, then ticks.
package net.minecraft.client.main;

import com.google.gson.Gson;

import dev.architectury.event.events.client.ClientTickEvent;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class Main {
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        load(Path.of(""));
        for (KeyMapping mapping : KEY_MAPPINGS) {
            System.out.println(Component.translatable(mapping.category).getString() + ": "
                + Component.translatable(mapping.name).getString() + " = " + (char) mapping.keyCode);
        }
        // The client thread: 20 ticks a second.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(Main::tick, 0, 50, TimeUnit.MILLISECONDS);
        for (int c; (c = System.in.read()) >= 0; ) {
            // A letter's GLFW key code is its upper-case character code.
            int key = Character.toUpperCase(c);
            Minecraft.getInstance().execute(() -> KEY_MAPPINGS.stream()
                .filter(mapping -> mapping.keyCode == key).forEach(KeyMapping::click));
        }
        Thread.sleep(1000);
        System.exit(0);
    }

    /**
     * Constructs the mod's client classes, loads its configs under gameDir and posts its setup events.
     */
    public static void load(Path gameDir) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        // Classes are found by walking the folder two levels above META-INF/neoforge.mods.toml, so
        // mods load from a classes folder, not a jar.
        Path classes = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        Map<String, ModContainer> mods = new HashMap<>();
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
            Class<?> type = Class.forName(name, false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                ModContainer container = mods.computeIfAbsent(mod.value(), id -> new ModContainer());
                try {
                    type.getConstructor(ModContainer.class).newInstance(container);
                } catch (NoSuchMethodException exc) {
                    type.getConstructor().newInstance();
                }
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Nothing posts on the game bus here, so only mod-bus subscribers are registered.
            if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                mods.computeIfAbsent(subscriber.modid(), id -> new ModContainer()).getEventBus().register(type);
            }
        }
        Files.createDirectories(gameDir.resolve("config"));
        mods.forEach((id, container) -> {
            container.configs.forEach((type, spec) ->
                spec.load(gameDir.resolve("config/" + id + "-" + type.name().toLowerCase() + ".toml")));
            Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(
                loader.getResourceAsStream("assets/" + id + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
            container.getEventBus().post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
            container.getEventBus().post(new FMLCommonSetupEvent());
        });
    }

    /**
     * One client tick: the queued tasks, then the tick listeners.
     */
    public static void tick() {
        Minecraft client = Minecraft.getInstance();
        client.runTasks();
        ClientTickEvent.CLIENT_PRE.forEach(listener -> listener.tick(client));
    }
}
