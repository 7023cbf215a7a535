// Stand-in for the Bukkit server API: the one enchantment that the plug-in asks about.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public class Enchantment {

    public static final Enchantment DURABILITY = new Enchantment();

    /**
     * Fails with a NullPointerException for a material with no item form, as the server does. The
     * stand-in knows no tools, so for an item the answer is false.
     */
    public boolean canEnchantItem(ItemStack item) {
        if (!item.getType().isItem()) {
            throw new NullPointerException(item.getType() + " has no item form");
        }
        return false;
    }
}
