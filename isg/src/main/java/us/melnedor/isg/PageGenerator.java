/*
 * Collects item stacks in insertion order and splits them into pages of 52 slots, leaving unused
 * slots of the last page null.
 */
package us.melnedor.isg;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class PageGenerator {
    private List<ItemStack> items = new ArrayList<ItemStack>();

    public PageGenerator() {
    }

    public void add(ItemStack item) {
        items.add(item);
    }

    public void add(Page page) {
        // adds the page's items one by one
        for (ItemStack item : page.getContext())
            add(item);
    }

    public Page[] generatePages() {
        List<Page> pages = new ArrayList<Page>();
        int index = 0;
        ItemStack[] items = new ItemStack[52];
        for (ItemStack item : this.items) {
            items[index] = item;
            ++index;
            if (index == 52) {
                pages.add(new Page(items));
                // A fresh array keeps the items already handed to the previous page from being
                // overwritten.
                items = new ItemStack[52];
                index = 0;
            }
        }
        // For example, 105 items give pages of 52, 52 and 1, while an empty list gives no pages.
        if (index != 0) {
            pages.add(new Page(items));
        }
        return pages.toArray(new Page[0]);
    }
}
