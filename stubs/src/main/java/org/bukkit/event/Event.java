// Stand-in for the Bukkit server API: something that happens on the server, sent to its handlers.
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();
}
