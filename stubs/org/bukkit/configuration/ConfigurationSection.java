package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Stand-in for Bukkit's ConfigurationSection: a YAML mapping.
public class ConfigurationSection {

    /**
     * Paths are top-level keys and deep is ignored; Bukkit follows dotted paths and, when deep,
     * lists nested keys.
     */
    protected Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) { this.map = map == null ? Map.of() : map; }

    public String getString(String path) { return getString(path, null); }

    public String getString(String path, String def) { return map.containsKey(path) ? map.get(path).toString() : def; }

    public long getLong(String path) { return map.get(path) instanceof Number n ? n.longValue() : 0; }

    public List<String> getStringList(String path) {
        return map.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return map.get(path) instanceof Map m ? new ConfigurationSection(m) : null;
    }

    public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
