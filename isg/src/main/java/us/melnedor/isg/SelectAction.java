package us.melnedor.isg;

import org.bukkit.inventory.ItemStack;

/**
 * Represents an event in a Selector's lifetime.
 */
public interface SelectAction {

	/**
	 * Invoked when a Selector closes.
	 * @param selector The selector that was closed.
	 * @param selected The items the player has selected.
	 */
	void selectItems(Selector selector, ItemStack[] selected);
	
}
