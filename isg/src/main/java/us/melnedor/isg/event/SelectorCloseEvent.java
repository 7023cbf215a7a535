package us.melnedor.isg.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

import us.melnedor.isg.Selector;

/**
 * Represents an event invoked when a Selector is closed.
 * @see Selector
 */
public class SelectorCloseEvent extends Event {

	/**
	 * Bukkit needs a static HandlerList, exposed through getHandlerList, for the event to be
	 * callable.
	 */
	private static final HandlerList handlers = new HandlerList();
	
	private Selector selector;

	/**
	 * Creates a new SelectorCloseEvent
	 * @param selector The selector that was closed.
	 */
	public SelectorCloseEvent(Selector selector) {
		this.selector = selector;
	}

	/**
	 * Gets the selector that was closed.
	 * @return The Selector that was closed.
	 */
	public Selector getSelector() {
		return selector;
	}

	/**
	 * Gets the items that the player selected.
	 * @return An array of ItemStack objects that represent the selected items.
	 */
	public ItemStack[] getSelectedItems() {
		return selector.getSelectedItems();
	}
	
	/**
	 * Gets the player that used the Selector
	 * @return The player that used the Selector
	 */
	public Player getPlayer() {
		return selector.getPlayer();
	}
	
	/**
	 * Requires an exact match, unless needed is -1, which any amount meets.
	 * @return True if exactly the needed amount of items was selected, or needed is -1.
	 */
	public boolean hasMetRequirements() {
		return selector.getNeededItemAmount() == -1 || selector.getNeededItemAmount() == selector.getSelectedItems().length;
	}
	
	@Override
	public HandlerList getHandlers() {
	    return handlers;
	}

	public static HandlerList getHandlerList() {
	    return handlers;
	}	
	
	
	
}
