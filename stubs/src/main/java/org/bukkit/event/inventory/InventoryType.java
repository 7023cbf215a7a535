// Stand-in for the Bukkit server API: the kinds of inventory window that the plug-in opens.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST
}
