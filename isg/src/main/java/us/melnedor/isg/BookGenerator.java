package us.melnedor.isg;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * Builds the item list shown by a selector from every Material, 52 items per page.
 */
public final class BookGenerator {

	private BookGenerator() {
	}
	
	// materials that are always left out of the book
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
	
	private static boolean isOddBlock(Material type) {
		// The result of canEnchantItem is ignored. Only a NullPointerException from building or
		// checking the stack marks a material as odd.
		try {
			// materials that fail this check count as odd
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
	
	/**
	 * Empty materials are skipped. The last page can be only partly filled.
	 */
    public static Page[] generateAllItemsBook() {
    	PageGenerator gen = new PageGenerator();
        for (Material type : Material.values()) {
        	if(!isOddBlock(type)) {
        		gen.add(new ItemStack(type));
        	}
        }
        return gen.generatePages();
    } 
	
}
