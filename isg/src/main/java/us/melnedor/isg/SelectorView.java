/*
 * Shows a Selector as a chest view: the top inventory holds the selector's current page, the
 * bottom is the player's inventory, and paging and selection are forwarded to the selector, which
 * redraws the same top inventory.
 */
package us.melnedor.isg;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public final class SelectorView extends InventoryView {

	private Selector selector;
	private Inventory inv;
	
	public SelectorView(Selector selector) {
		this.selector = selector;
		// 54 slots match Page.transferTo, which fills slots 0-51 and puts back and next in 52 and
		// 53.
		this.inv = Bukkit.createInventory(null, 54, "Selection");
		selector.getPage().transferTo(inv);
	}
	
	@Override
	public Inventory getBottomInventory() {
		return selector.getPlayer().getInventory();
	}

	@Override
	public HumanEntity getPlayer() {
		return selector.getPlayer();
	}

	@Override
	public Inventory getTopInventory() {
		return inv;
	}

	@Override
	public InventoryType getType() {
		return InventoryType.CHEST;
	}
	
	protected void next() {
		selector.next(inv);
	}
	
	protected void back() {
		selector.back(inv);
	}
	
	protected void selectItem(ItemStack selected) {
		selector.selectItem(selected.clone());
	}
	
	public Selector getSelector() {
		return selector;
	}

}
