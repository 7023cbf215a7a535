/*
 * Plugin entry point that labels the shared page buttons and routes inventory events from a
 * SelectorView to its selector. Clicks in the top grid are cancelled: slot 52 pages back, 53 pages
 * forward, and any other filled slot toggles selection. Closing the view or quitting closes the
 * selector, and disabling drops every open selector.
 */
package us.melnedor.isg;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class ItemSelectorGUI extends JavaPlugin {
	
	@Override
	public void onEnable() {
		// The same static stacks are placed on every page by Page.transferTo, so renaming them
		// once here labels all pages.
		ItemMeta meta = SelectorManager.next.getItemMeta();
		meta.setDisplayName("Next");
		SelectorManager.next.setItemMeta(meta);
		meta = SelectorManager.back.getItemMeta();
		meta.setDisplayName("Back");
		SelectorManager.back.setItemMeta(meta);
		Bukkit.getPluginManager().registerEvents(new Listener() {
			
			@EventHandler(priority=EventPriority.MONITOR)
			public void onInventoryClose(InventoryCloseEvent e) {
				if(e.getView() instanceof SelectorView) {
					SelectorView view = (SelectorView)e.getView();
					SelectorManager.close(view.getSelector());
				}
			}
			
			@EventHandler
			public void onInventoryClick(InventoryClickEvent e) {
				if(e.getView() instanceof SelectorView) {
					SelectorView view = (SelectorView)e.getView();
					e.setCancelled(true);
					// Raw slots 0 to 53 are the selector grid; higher slots are the player's own
					// inventory, cancelled but otherwise ignored.
					if(e.getRawSlot() < 54) {
						if(e.getSlot() == 52)
							view.back();
						else if(e.getSlot() == 53)
							view.next();
						else if(e.getCurrentItem() != null)
							view.selectItem(e.getCurrentItem());
					}
				}
			}
			
			@EventHandler
			public void onPlayerQuit(PlayerQuitEvent e) {
				if(SelectorManager.hasSelector(e.getPlayer())) {
					SelectorManager.closeSelector(e.getPlayer());
				}
			}
			
		}, this);
	}
	
	@Override
	public void onDisable() {
		SelectorManager.selectors.clear();
	}

}
