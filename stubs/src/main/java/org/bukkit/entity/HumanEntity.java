// Stand-in for the Bukkit server API: the type a view names as its viewer.
package org.bukkit.entity;

public abstract class HumanEntity {
}
