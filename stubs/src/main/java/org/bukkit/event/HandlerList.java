// Stand-in for the Bukkit server API: the handlers of one event class, by priority and plug-in.
package org.bukkit.event;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {

    private final List<List<Entry<JavaPlugin, Consumer<Event>>>> byPriority = new ArrayList<>();

    public HandlerList() {
        for (int i = 0; i < EventPriority.values().length; i++) {
            byPriority.add(new ArrayList<>());
        }
    }

    public void register(JavaPlugin plugin, EventPriority priority, Consumer<Event> handler) {
        byPriority.get(priority.ordinal()).add(new SimpleEntry<>(plugin, handler));
    }

    public void unregister(JavaPlugin plugin) {
        for (List<Entry<JavaPlugin, Consumer<Event>>> handlers : byPriority) {
            handlers.removeIf(handler -> handler.getKey() == plugin);
        }
    }

    public void call(Event event) {
        for (List<Entry<JavaPlugin, Consumer<Event>>> handlers : byPriority) {
            for (Entry<JavaPlugin, Consumer<Event>> handler : handlers) {
                // A handler's exception escapes here and skips later handlers; Bukkit logs it and
                // calls the rest.
                handler.getValue().accept(event);
            }
        }
    }
}
