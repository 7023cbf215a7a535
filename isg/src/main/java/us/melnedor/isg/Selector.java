package us.melnedor.isg;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import us.melnedor.isg.event.SelectorCloseEvent;

/**
 * Represents a series of pages that are selected and cannot be modified in anyway.
 * Allows for item selection from multiple pages of items.
 */
public final class Selector {
	
	private Player player;
	
	/**
	 * pages must be non-empty, since getPage indexes pages[page].
	 */
	private Page[] pages;
	private List<ItemStack> items;
	
	/**
	 * -1 means there is no limit on selections.
	 */
	private int needed;
	
	private int page = 0;
	
	private SelectAction action;
	
	protected Selector(Player player, Page[] pages, int needed) {
		this.player = player;
		this.pages = pages;
		this.items = new ArrayList<ItemStack>();
		this.needed = needed;
	}
	
	/**
	 * Wraps around: with 3 pages, next from page 2 goes to 0.
	 */
	protected void next(Inventory inv) {
		this.page++;
		if(page == pages.length)
			page = 0;
		getPage().transferTo(inv);
	}
	
	/**
	 * Wraps around: with 3 pages, back from page 0 goes to 2.
	 */
	protected void back(Inventory inv) {
		this.page--;
		if(page == -1)
			page = (pages.length - 1);
		getPage().transferTo(inv);
	}
	
	/**
	 * Clicking an item equal to one already selected deselects it instead.
	 */
	protected void selectItem(ItemStack selected) {
		for(ItemStack item : items) {
			if(item.equals(selected)) {
				player.sendMessage(ChatColor.AQUA + "Deselected " + selected.getType().name());
				items.remove(selected);
				// Returning right after the remove leaves the loop before the changed list is
				// iterated again.
				return;
			}
		}
		if(items.size() >= needed && needed != -1) {
			player.sendMessage(ChatColor.AQUA + "No more items may be selected.");
			return;
		}
		player.sendMessage(ChatColor.AQUA + "Selected " + selected.getType().name() + " " + selected.getItemMeta().toString());
		items.add(selected);
	}
	
	/**
	 * Fires the event, then invokes the action when exactly the needed number of items is selected,
	 * or at any number when needed is -1.
	 * Closing the inventory is left to the caller.
	 */
	protected void close() {
		SelectorCloseEvent e = new SelectorCloseEvent(this);
		Bukkit.getPluginManager().callEvent(e);
		if(action != null) {
			if(e.hasMetRequirements()) {
				action.selectItems(this, getSelectedItems());
			}
		}
	}
	
	/**
	 * The player that is/was using this Selector.
	 * @return The player that is/was using this Selector.
	 */
	public Player getPlayer() {
		return this.player;
	}
	
	/**
	 * Gets the Page objects that the player may interact with.
	 * @return An array of Page objects.
	 */
	public Page[] getPages() {
		return pages;
	}
	
	/**
	 * The items the player has selected.
	 * @return An array of ItemStack objects.
	 */
	public ItemStack[] getSelectedItems() {
		return items.toArray(new ItemStack[0]);
	}
	
	/**
	 * Returns the current Selected Page that the player is viewing.
	 * @return The current Selected Page.
	 */
	public Page getPage() {
		return pages[page];
	}
	
	/**
	 * Gets the number of items that need to be selected before this selector's Action is invoked.
	 * @return The prescribed amount of items that should be selected.
	 */
	public int getNeededItemAmount() {
		return needed;
	}
	
	/**
	 * Sets the SelectAction that is invoked once the amount of selected items is equal to the amount of needed items,
	 * or on every close when the amount of needed items is -1.
	 * @param action The SelectAction to set.
	 */
	public void setAction(SelectAction action) {
		this.action = action;
	}
	
}
