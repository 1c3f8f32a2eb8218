// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public Collection<JavaPlugin> getPlugins() { return plugins.values(); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void enablePlugin(JavaPlugin plugin) {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    public void callEvent(Event event) {
        // Every public @EventHandler method accepting the event runs, with no priority or
        // ignoreCancelled handling as in Bukkit.
        for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            }
        }
    }
}
