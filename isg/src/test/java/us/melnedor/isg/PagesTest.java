/*
 * Tests page building without a player: a Page drops null and duplicate items, PageGenerator
 * starts a new page after every 52 items, and the all-items book leaves out odd materials.
 * generate adds the first count materials in enum order.
 */
package us.melnedor.isg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class PagesTest {
	
	private static Page[] generate(int count) {
		PageGenerator generator = new PageGenerator();
		for(int i = 0; i < count; i++)
			generator.add(new ItemStack(Material.values()[i]));
		return generator.generatePages();
	}
	
	@Test
	public void pageDropsNullsAndDuplicates() {
		ItemStack apple = new ItemStack(Material.APPLE);
		ItemStack bread = new ItemStack(Material.BREAD);
		// The null and the clone equal to apple are dropped, and the first-seen order is kept.
		Page page = new Page(new ItemStack[] { apple, null, bread, apple.clone() });
		assertArrayEquals(new ItemStack[] { apple, bread }, page.getContext());
	}
	
	@Test
	public void pageGeneratorSplitsItemsAndPagesAt52Items() {
		// No items give no pages at all.
		assertEquals(0, generate(0).length);
		assertEquals(1, generate(52).length);
		PageGenerator generator = new PageGenerator();
		// Adding a full page puts its 52 items in the generator, so one more item spills onto a
		// second page.
		generator.add(generate(52)[0]);
		generator.add(new ItemStack(Material.BREAD));
		Page[] pages = generator.generatePages();
		assertEquals(2, pages.length);
		assertEquals(52, pages[0].getContext().length);
		assertArrayEquals(new ItemStack[] { new ItemStack(Material.BREAD) }, pages[1].getContext());
	}
	
	@Test
	public void allItemsBookLeavesOutOddBlocksAndMaterialsWithNoItemForm() {
		Page[] book = BookGenerator.generateAllItemsBook();
		List<Material> types = new ArrayList<Material>();
		for(Page page : book)
			for(ItemStack item : page.getContext())
				types.add(item.getType());
		assertEquals(52, book[0].getContext().length);
		assertTrue(types.contains(Material.GLASS));
		// AIR has no item form, so building its stack fails and it counts as odd.
		for(Material odd : new Material[] { Material.AIR, Material.STATIONARY_WATER, Material.FIRE, Material.WRITTEN_BOOK })
			assertFalse(odd.name(), types.contains(odd));
	}
	
}
