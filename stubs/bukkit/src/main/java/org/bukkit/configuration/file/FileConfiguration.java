// Stand-in of the Bukkit API (no registry serves it): the members the HeroTroll parts call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file of settings; a dotted path names a value in nested maps. */
public abstract class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public void addDefault(String path, Object value) {
        Map<String, Object> map = defaults;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = map.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                map.put(keys[i], child);
            }
            map = cast(child);
        }
        map.put(keys[keys.length - 1], value);
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public boolean getBoolean(String path) {
        Object value = get(path);
        // A value that is set but not a Boolean gives false in this stub, where Bukkit falls back
        // to the Boolean default for the path.
        return value instanceof Boolean && (Boolean) value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** Reads the file, when there is one. */
    public void load(File file) throws IOException {
        values.clear();
        // A missing file leaves the settings empty and returns quietly in this stub, unlike
        // Bukkit, which throws FileNotFoundException.
        if (!file.isFile()) {
            return;
        }
        Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        try {
            Object root = new Yaml().load(in);
            // A top level that is not a map is dropped here without error, where Bukkit rejects it
            // with InvalidConfigurationException.
            if (root instanceof Map) {
                values.putAll(FileConfiguration.<Map<String, Object>>cast(root));
            }
        } finally {
            in.close();
        }
    }

    /** Writes the values, and the defaults they miss when copyDefaults is on. */
    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            copyMissing(defaults, values);
        }
        file.getParentFile().mkdirs();
        DumperOptions style = new DumperOptions();
        style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        try {
            new Yaml(style).dump(values, out);
        } finally {
            out.close();
        }
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Map<String, Object> map, String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    private static void copyMissing(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object have = to.get(entry.getKey());
            if (!(entry.getValue() instanceof Map)) {
                if (have == null) {
                    to.put(entry.getKey(), entry.getValue());
                }
            } else if (have == null || have instanceof Map) {
                if (have == null) {
                    have = new LinkedHashMap<String, Object>();
                    to.put(entry.getKey(), have);
                }
                copyMissing(FileConfiguration.<Map<String, Object>>cast(entry.getValue()), FileConfiguration.<Map<String, Object>>cast(have));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }
}
