package us.melnedor.isg;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import us.melnedor.isg.event.SelectorCloseEvent;

//allows for item selection from multiple pages of items
public final class Selector {
    /**
     * pages must be non-empty, since getPage indexes pages[page].
     */
    private Player player;
    private Page[] pages;
    private List<ItemStack> items;
    /**
     * -1 means there is no limit on selections.
     */
    private int needed;
    private int page;

    protected Selector(Player player, Page[] pages, int needed) {
        page = 0;
        this.player = player;
        this.pages = pages;
        items = new ArrayList<ItemStack>();
        this.needed = needed;
    }

    /**
     * Wraps around: with 3 pages, next from page 2 goes to 0.
     */
    protected void next(Inventory inv) {
        ++page;
        if (page == pages.length)
            page = 0;
        getPage().transferTo(inv);
    }

    /**
     * Wraps around: with 3 pages, back from page 0 goes to 2.
     */
    protected void back(Inventory inv) {
        --page;
        if (page == -1)
            page = pages.length - 1;
        getPage().transferTo(inv);
    }

    /**
     * Clicking an item equal to one already selected deselects it instead.
     */
    protected void selectItem(ItemStack selected) {
        for (ItemStack item : items) {
            if (item.equals(selected)) {
                player.sendMessage(ChatColor.AQUA + "Deselected "
                        + selected.getType().name());
                items.remove(selected);
                // Returning right after the remove leaves the loop before the changed list is
                // iterated again.
                return;
            }
        }
        if (items.size() < needed || needed == -1) {
            player.sendMessage(ChatColor.AQUA + "Selected "
                    + selected.getType().name() + " "
                    + selected.getItemMeta().toString());
            items.add(selected);
        } else
            player.sendMessage(ChatColor.AQUA + "No more items may be selected.");
    }

    /**
     * Only fires the event. Closing the inventory is left to the caller.
     */
    protected void close() {
        SelectorCloseEvent e = new SelectorCloseEvent(this);
        Bukkit.getPluginManager().callEvent(e);
    }

    public Player getPlayer() {
        return player;
    }

    public Page[] getPages() {
        return pages;
    }

    public ItemStack[] getSelectedItems() {
        return items.toArray(new ItemStack[0]);
    }

    public Page getPage() {
        return pages[page];
    }

    public int getNeededItemAmount() {
        return needed;
    }
}
