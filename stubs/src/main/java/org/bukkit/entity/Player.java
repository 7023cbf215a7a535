// Stand-in for the Bukkit server API: a player on the server; its chat is standard output.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player extends HumanEntity {

    private final String name;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private InventoryView openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Null when nothing is open in this stub, unlike Bukkit, which then gives the player's
     * crafting view.
     */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    public void openInventory(InventoryView view) {
        closeInventory();
        openInventory = view;
    }

    public void closeInventory() {
        InventoryView view = openInventory;
        if (view != null) {
            openInventory = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
        }
    }
}
