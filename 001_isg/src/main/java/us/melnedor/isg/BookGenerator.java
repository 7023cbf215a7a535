package us.melnedor.isg;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public final class BookGenerator {

	private static List<Page> pages;
	private static ItemStack[] items;
	private static int index;
	
	private static final Material[] ODD_BLOCKS = new Material[] {
		Material.STATIONARY_WATER,
		Material.WATER,
		Material.STATIONARY_LAVA,
		Material.LAVA,
		Material.FIRE,
		Material.BURNING_FURNACE,
		Material.WRITTEN_BOOK,
		Material.PORTAL,
		Material.ENDER_PORTAL
	};
	
	private static void start() {
		pages = new ArrayList<Page>();
		items = new ItemStack[52];
		index = 0;
	}
	
	private static void add(ItemStack item) {
		items[index] = item;
		index++;
		if(index == 52) {
			pages.add(new Page(items));
			items = new ItemStack[52];
			index = 0;
		}
	}
	
	private static Page[] end() {
		if(index != 0) {
			pages.add(new Page(items));
		}
		return pages.toArray(new Page[0]);
	}	
	
	private static boolean isOddBlock(Material type) {
		try {
			Enchantment.DURABILITY.canEnchantItem(new ItemStack(type));
			for(Material odd : ODD_BLOCKS) {
				if(type == odd) {
					return true;
				}
			}
			return false;
		}
		catch(NullPointerException e) {
			//The block will cause an NPE if attempted to create an item from it
			return true;
		}
	}
	
    public static Page[] generateAllItemsBook() {
    	start();
        for (Material type : Material.values()) {
        	if(!isOddBlock(type)) {
        		add(new ItemStack(type));
        	}
        }
        return end();
    } 
	
}
