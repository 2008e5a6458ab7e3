// Stand-in for the game's chat text, kept as plain text translated by the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private String text;

    private Component(String text) {
        this.text = text;
    }

    /**
     * A key missing from the language shows as itself.
     */
    public static Component translatable(String key) {
        return new Component(LANGUAGE.getOrDefault(key, key));
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component append(Component sibling) {
        this.text += sibling.text;
        return this;
    }

    /**
     * The format is ignored here; the game sets it on the style.
     */
    public Component withStyle(ChatFormatting format) {
        return this;
    }

    public String getString() {
        return this.text;
    }
}
