package us.melnedor.isg.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

import us.melnedor.isg.Selector;

public class SelectorCloseEvent extends Event {
    /**
     * Bukkit needs a static HandlerList, exposed through getHandlerList, for the event to be
     * callable.
     */
    private static final HandlerList handlers = new HandlerList();
    private Selector selector;

    public SelectorCloseEvent(Selector selector) {
        this.selector = selector;
    }

    public Selector getSelector() {
        return selector;
    }

    public ItemStack[] getSelectedItems() {
        return selector.getSelectedItems();
    }

    public Player getPlayer() {
        return selector.getPlayer();
    }

    /**
     * Requires an exact match. With needed at -1 this is never true, because a length can't be
     * negative.
     */
    public boolean hasMetRequirements() {
        return (selector.getNeededItemAmount() == selector.getSelectedItems().length) ? true : false;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
