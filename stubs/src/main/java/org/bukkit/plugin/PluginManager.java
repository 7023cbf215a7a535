// Stand-in for the Bukkit server API: loads, enables and disables plug-ins, and sends events to
// the handlers that they register.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Set<HandlerList> handlerLists = new LinkedHashSet<>();

    /**
     * Reads plugin.yml from the jar (or class folder) and creates the class that its main names.
     */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() },
                PluginManager.class.getClassLoader());
        Properties description = new Properties();
        // plugin.yml is read as Java properties, so only flat "key: value" lines work, unlike
        // Bukkit, which parses it as YAML.
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description.load(in);
        }
        return (JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
        for (HandlerList handlers : handlerLists) {
            handlers.unregister(plugin);
        }
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation == null) {
                continue;
            }
            method.setAccessible(true);
            HandlerList handlers;
            try {
                handlers = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(method + " handles no event with a handler list", e);
            }
            handlerLists.add(handlers);
            // The annotation's ignoreCancelled flag goes unused here, unlike Bukkit, which skips
            // cancelled events for such handlers.
            handlers.register(plugin, annotation.priority(), event -> {
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    public void callEvent(Event event) {
        event.getHandlers().call(event);
    }
}
