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
 */
public final class Selector {
	
	private Player player;
	
	private Page[] pages;
	private List<ItemStack> items;
	
	private int needed;
	
	private int page = 0;
	
	private SelectAction action;
	
	protected Selector(Player player, Page[] pages, int needed) {
		this.player = player;
		this.pages = pages;
		this.items = new ArrayList<ItemStack>();
		this.needed = needed;
	}
	
	protected void next(Inventory inv) {
		this.page++;
		if(page == pages.length)
			page = 0;
		getPage().transferTo(inv);
	}
	
	protected void back(Inventory inv) {
		this.page--;
		if(page == -1)
			page = (pages.length - 1);
		getPage().transferTo(inv);
	}
	
	protected void selectItem(ItemStack selected) {
		for(ItemStack item : items) {
			if(item.equals(selected)) {
				player.sendMessage(ChatColor.AQUA + "Deselected " + selected.getType().name());
				items.remove(selected);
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
	
	protected void close() {
		SelectorCloseEvent e = new SelectorCloseEvent(this);
		Bukkit.getPluginManager().callEvent(e);
		if(action != null) {
			if(needed == items.size()) {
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
	 * Sets the SelectAction that is invoked once the amount of selected items is equal to the amount of needed items.
	 * @param action The SelectAction to set.
	 */
	public void setAction(SelectAction action) {
		this.action = action;
	}
	
}
