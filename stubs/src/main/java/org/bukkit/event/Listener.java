// Stand-in for the Bukkit server API: an object whose @EventHandler methods get registered.
package org.bukkit.event;

public interface Listener {
}
