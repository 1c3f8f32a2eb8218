// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
    private final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) { this.map = map; }

    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    /**
     * A missing path yields a section over null here, where Bukkit returns null.
     */
    public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection((Map<String, Object>) map.get(path)); }
    public String getString(String path) { return (String) map.get(path); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(map.get(path)); }
    public int getInt(String path) { return (int) map.getOrDefault(path, 0); }
    public List<?> getList(String path) { return (List<?>) map.get(path); }
    public List<String> getStringList(String path) { return (List<String>) map.get(path); }
    public void set(String path, Object value) { map.put(path, value); }
}
