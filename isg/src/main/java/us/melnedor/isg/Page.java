package us.melnedor.isg;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Represents a series of ItemStack objects that should not include null values
 */
public final class Page {
	
	private ItemStack[] context;
	
	/**
	 * Creates a new page from a specified context.
	 * @param context An array of ItemStack objects; null values and duplicates are skipped.
	 */
	public Page(ItemStack[] context) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for(ItemStack item : context) {
			if(item != null) {
				boolean add = true;
				for(ItemStack check : items) {
					if(check.equals(item)) {
						add = false;
						break;
					}
				}
				if(add)
					items.add(item);
			}
		}		
		this.context = items.toArray(new ItemStack[0]);
	}
	
	/**
	 * Transfers ItemStack objects to the given Inventory.
	 * @param inv The Inventory to transfer this objects to.
	 */
	public void transferTo(Inventory inv) {
		inv.clear();
		for(int i = 0; i < context.length && i < 52; i++) {
			inv.setItem(i, context[i]);
		}
		inv.setItem(52, SelectorManager.back);
		inv.setItem(53, SelectorManager.next);
	}
	
	/**
	 * Gets the context of this Page.
	 * @return An array of ItemStack objects that represent the contents of this Page.
	 */
	public ItemStack[] getContext() {
		return context;
	}
	
}
