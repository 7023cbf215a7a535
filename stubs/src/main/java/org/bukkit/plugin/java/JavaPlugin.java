// Stand-in for the Bukkit server API: a plug-in that the server starts from its plugin.yml.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }
}
