// Stand-in for NeoForge's ModConfigSpec: defined settings, kept in a TOML file through night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /**
     * Rewrites the file with every setting, in the order defined: a missing or wrong-typed one at
     * its default, an out-of-range one at its nearest bound.
     */
    public void load(Path file) {
        // Keys the spec does not define stay in the file, unlike NeoForge, which removes them when
        // it corrects the file.
        try (var config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build()) {
            config.load();
            this.values.forEach(value -> value.load(config));
            config.save();
        }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> comment = new ArrayList<>();

        /**
         * Adds a comment line to the next setting defined.
         */
        public Builder comment(String line) {
            this.comment.add(line);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return this.defineInRange(path, defaultValue, null, null);
        }

        public <T> ConfigValue<T> defineInRange(String path, T defaultValue, T min, T max) {
            var value = new ConfigValue<>(path, String.join("\n", this.comment), defaultValue, min, max);
            this.comment.clear();
            this.spec.values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return this.spec;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final String comment;
        private final T defaultValue;
        private final T min;
        private final T max;
        private T value;

        ConfigValue(String path, String comment, T defaultValue, T min, T max) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        public T get() {
            return this.value;
        }

        /**
         * Changes the value in memory only.
         */
        public void set(T value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        void load(CommentedConfig config) {
            // Removed first, so that the settings are set again in the order defined.
            Object read = config.remove(this.path);
            if (read instanceof Integer number && this.defaultValue instanceof Long) {
                read = number.longValue();
            }
            T value = this.defaultValue.getClass().isInstance(read) ? (T) read : this.defaultValue;
            if (this.min != null && ((Comparable<T>) value).compareTo(this.min) < 0) {
                value = this.min;
            } else if (this.max != null && ((Comparable<T>) value).compareTo(this.max) > 0) {
                value = this.max;
            }
            this.value = value;
            config.set(this.path, value);
            config.setComment(this.path, this.comment);
        }
    }
}
