// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {

    protected Map<String, Object> data = new LinkedHashMap<>();

    private Object get(String path) {
        Object value = data;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public int getInt(String path) {
        return (int) getLong(path);
    }

    public long getLong(String path) {
        return get(path) instanceof Number number ? number.longValue() : 0;
    }

    public List<String> getStringList(String path) {
        // Casts the list unchecked; Bukkit converts each element to a string.
        return get(path) instanceof List<?> list ? (List<String>) list : List.of();
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        map.put(keys[keys.length - 1], value);
    }
}
