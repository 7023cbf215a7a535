// Stand-in for the Bukkit server API: a window of two inventories; raw slots count the top one
// first, then the bottom one.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {

    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract InventoryType getType();

    public ItemStack getItem(int rawSlot) {
        Inventory top = getTopInventory();
        return (rawSlot < top.getSize() ? top : getBottomInventory()).getItem(convertSlot(rawSlot));
    }

    public int convertSlot(int rawSlot) {
        int topSize = getTopInventory().getSize();
        return rawSlot < topSize ? rawSlot : rawSlot - topSize;
    }
}
