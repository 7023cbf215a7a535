package us.melnedor.isg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A utility class for opening Selector objects.
 * @see Selector
 */
public final class SelectorManager {

	private SelectorManager() {
		
	}
	
	protected static final List<Selector> selectors = new CopyOnWriteArrayList<Selector>();
	
	protected static final ItemStack next = new ItemStack(Material.GLASS);
	
	protected static final ItemStack back = new ItemStack(Material.GLASS);
	
	/**
	 * Gets the Selector object that is open.
	 * @param player The player that has the Selector open.
	 * @return The Selector object that is open.
	 */
	public static Selector getSelector(Player player) {
		for(Selector selector : selectors) {
			if(selector.getPlayer().getUniqueId().equals(player.getUniqueId())) {
				return selector;
			}
		}
		return null;
	}
	
	protected static void close(Selector selector) {
		selectors.remove(selector);
		selector.close();
	}
	
	/**
	 * Checks whether or not a player has a selector open.
	 * @param player The player in question.
	 * @return True if the player has a selector open or false if the player does not.
	 */
	public static boolean hasSelector(Player player) {
		if(getSelector(player) != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Opens a Selector object for its player.
	 * @param selector The Selector to open.
	 * @return The Selector object that was opened or null if the player already had a Selector open.
	 */
	public static Selector openSelector(Selector selector) {
		if(hasSelector(selector.getPlayer())) {
			return null;
		}
		SelectorView view = new SelectorView(selector);
		selector.getPlayer().openInventory(view);
		selectors.add(selector);
		return selector;
	}	
	
	/**
	 * Opens a Selector object for a player.
	 * @param pages The Pages that the player may interact with.
	 * @param needed The amount of items that need to be selected before the Action is invoked.
	 * @return The Selector object that was opened or null if the player already had a Selector open.
	 */
	public static Selector openSelector(Player player, Page[] pages, int needed) {
		return openSelector(new Selector(player, pages, needed));
	}
	
	/**
	 * Opens a Selector object for a player that contains all items in Minecraft and their variants.
	 * @param needed The amount of items that need to be selected before the Action is invoked.
	 * @return The Selector object that was opened or null if the player already had a Selector open.
	 */
	public static Selector openSelector(Player player, int needed) {
		return openSelector(player, BookGenerator.generateAllItemsBook(), needed);
	}
	
	/**
	 * Closes a specified player's selector.
	 * @param player The player in question.
	 */
	public static void closeSelector(Player player) {
		Selector selector = getSelector(player);
		if(selector != null) {
			close(selector);
		}
	}
	
}
