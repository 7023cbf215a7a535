// Stand-in for the Bukkit server API: what an item carries beside its material.
package org.bukkit.inventory.meta;

import java.util.Objects;

/**
 * Carries only a display name, unlike Bukkit's ItemMeta, which also holds lore, enchantments and
 * more.
 */
public class ItemMeta {

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(displayName);
    }

    @Override
    public String toString() {
        return "ItemMeta{displayName=" + displayName + "}";
    }
}
