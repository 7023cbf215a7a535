/*
 * JUnit tests that drive the plug-in through server events: each test loads and enables it,
 * registers a listener that records every SelectorCloseEvent, and sends standard output, where
 * players' messages go, into the chat buffer. click fires an InventoryClickEvent on the player's
 * open view and returns it so a test can check that it was cancelled, and pages builds pages from
 * a few materials. After each test, output is restored and the plug-in disabled; its onDisable
 * clears the static selector map, so no selector is carried into the next test.
 */
package us.melnedor.isg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import us.melnedor.isg.event.SelectorCloseEvent;

public class ItemSelectorGUITest {

	private final PluginManager server = Bukkit.getPluginManager();
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream chat = new ByteArrayOutputStream();
	/**
	 * Close events are kept in the order fired, so closes.get(1) is the second close.
	 */
	private final List<SelectorCloseEvent> closes = new ArrayList<SelectorCloseEvent>();
	private final Player alice = new Player("alice");
	private JavaPlugin plugin;
	
	@Before
	public void enable() throws Exception {
		// Loads from the compiled classes, so the main code must be built before the tests run.
		plugin = server.loadPlugin(new File("target/classes"));
		server.enablePlugin(plugin);
		server.registerEvents(new Listener() {
			@EventHandler
			public void onSelectorClose(SelectorCloseEvent e) {
				closes.add(e);
			}
		}, plugin);
		// Autoflush makes each printed message land in the buffer right away.
		System.setOut(new PrintStream(chat, true));
	}
	
	@After
	public void disable() {
		System.setOut(console);
		server.disablePlugin(plugin);
	}
	
	private InventoryClickEvent click(Player player, int rawSlot) {
		InventoryClickEvent e = new InventoryClickEvent(player.getOpenInventory(), rawSlot);
		server.callEvent(e);
		return e;
	}
	
	private Page[] pages(Material... types) {
		PageGenerator generator = new PageGenerator();
		for(Material type : types)
			generator.add(new ItemStack(type));
		return generator.generatePages();
	}
	
	@Test
	public void startNamesTheButtonsAndStopForgetsTheSelectors() {
		SelectorManager.openSelector(alice, -1);
		Inventory chest = alice.getOpenInventory().getTopInventory();
		assertEquals("Back", chest.getItem(52).getItemMeta().getDisplayName());
		assertEquals("Next", chest.getItem(53).getItemMeta().getDisplayName());
		// Disabling clears all selectors and removes the plug-in's handlers, so the next click is
		// no longer cancelled.
		server.disablePlugin(plugin);
		assertFalse(SelectorManager.hasSelector(alice));
		assertFalse(click(alice, 0).isCancelled());
	}
	
	@Test
	public void openSelectorShowsTheAllItemsBookFromPageOne() {
		// Of Material's 76 values, 10 are left out, so 66 items fill 52 slots on page one and 14
		// on page two.
		Selector selector = SelectorManager.openSelector(alice, 2);
		Inventory chest = alice.getOpenInventory().getTopInventory();
		assertEquals("Selection", chest.getTitle());
		assertEquals(54, chest.getSize());
		assertEquals(2, selector.getPages().length);
		// STONE is first because AIR, before it, has no item form and is skipped.
		assertEquals(Material.STONE, chest.getItem(0).getType());
	}
	
	@Test
	public void openSelectorShowsTheCallersPagesAndOpensASelectorAgain() {
		Page[] pages = pages(Material.APPLE, Material.BREAD);
		Selector selector = SelectorManager.openSelector(alice, pages, -1);
		Inventory chest = alice.getOpenInventory().getTopInventory();
		assertSame(pages, selector.getPages());
		assertEquals(Material.BREAD, chest.getItem(1).getType());
		// Only two items were given, so slot 2 stays empty.
		assertNull(chest.getItem(2));
		SelectorManager.closeSelector(alice);
		// Reopening the same Selector object after it was closed returns it and makes it alice's
		// selector again.
		assertSame(selector, SelectorManager.openSelector(selector));
		assertSame(selector, SelectorManager.getSelector(alice));
	}
	
	@Test
	public void aPlayerHasOneSelectorAtATime() {
		Selector first = SelectorManager.openSelector(alice, -1);
		// A player who already has a selector gets null, and the first one stays.
		assertNull(SelectorManager.openSelector(alice, pages(Material.APPLE), -1));
		assertSame(first, SelectorManager.getSelector(alice));
		Player bob = new Player("bob");
		assertFalse(SelectorManager.hasSelector(bob));
		assertTrue(SelectorManager.openSelector(bob, -1) != null);
	}
	
	@Test
	public void nextAndBackTurnPagesAndWrapAtEitherEnd() {
		Selector selector = SelectorManager.openSelector(alice, -1);
		Page[] pages = selector.getPages();
		Page last = pages[pages.length - 1];
		Inventory chest = alice.getOpenInventory().getTopInventory();
		// Back from page 0 wraps to the last page, and the click on the button is cancelled too.
		assertTrue(click(alice, 52).isCancelled());
		assertSame(last, selector.getPage());
		assertEquals(last.getContext()[0], chest.getItem(0));
		// The last page holds fewer than 52 items, so the slot after its items is empty.
		assertNull(chest.getItem(last.getContext().length));
		// Next from the last page wraps to page 0, and one more Next goes to page 1.
		click(alice, 53);
		assertSame(pages[0], selector.getPage());
		click(alice, 53);
		assertSame(pages[1], selector.getPage());
	}
	
	@Test
	public void clickingAnItemSelectsItAndClickingItAgainDeselectsIt() {
		Selector selector = SelectorManager.openSelector(alice, pages(Material.APPLE, Material.BREAD), -1);
		assertTrue(click(alice, 0).isCancelled());
		click(alice, 1);
		// APPLE equals an already selected item, so this click deselects it, leaving only BREAD.
		click(alice, 0);
		String told = chat.toString();
		// Messages carry the "alice: " prefix that Player.sendMessage adds.
		assertTrue(told, told.contains("alice: ") && told.contains("Selected APPLE") && told.contains("Deselected APPLE"));
		assertArrayEquals(new ItemStack[] { new ItemStack(Material.BREAD) }, selector.getSelectedItems());
	}
	
	@Test
	public void pastTheNeededItemsNoMoreMayBeSelected() {
		// With 1 needed, the second click is refused, since 1 selected is already at the limit.
		Selector selector = SelectorManager.openSelector(alice, pages(Material.APPLE, Material.BREAD), 1);
		click(alice, 0);
		click(alice, 1);
		assertTrue(chat.toString().endsWith("No more items may be selected." + System.lineSeparator()));
		assertEquals(1, selector.getSelectedItems().length);
	}
	
	@Test
	public void clicksInTheOwnInventoryOrOnAnEmptySlotDoNothing() {
		alice.getInventory().setItem(0, new ItemStack(Material.STICK));
		Selector selector = SelectorManager.openSelector(alice, pages(Material.APPLE), -1);
		// Raw slot 54 is the first slot of alice's own inventory, so the STICK there is ignored;
		// slot 5 of the chest is empty, so clicking it neither selects anything nor prints.
		click(alice, 54);
		click(alice, 5);
		assertEquals(0, selector.getSelectedItems().length);
		assertEquals("", chat.toString());
	}
	
	@Test
	public void closingTheChestFiresTheEventAndCallsTheAction() {
		final List<ItemStack[]> picks = new ArrayList<ItemStack[]>();
		Selector selector = SelectorManager.openSelector(alice, pages(Material.APPLE, Material.BREAD), 2);
		selector.setAction(new SelectAction() {
			public void selectItems(Selector closed, ItemStack[] selected) {
				picks.add(selected);
			}
		});
		click(alice, 0);
		click(alice, 1);
		alice.closeInventory();
		assertFalse(SelectorManager.hasSelector(alice));
		assertEquals(1, closes.size());
		SelectorCloseEvent e = closes.get(0);
		assertSame(selector, e.getSelector());
		assertSame(alice, e.getPlayer());
		assertTrue(e.hasMetRequirements());
		assertEquals(1, picks.size());
		assertArrayEquals(e.getSelectedItems(), picks.get(0));
	}
	
	@Test
	public void theActionWaitsForExactlyTheNeededItemsOrAnyWithNoLimit() {
		final List<ItemStack[]> picks = new ArrayList<ItemStack[]>();
		// With 2 needed, one pick does not meet the requirement; with -1 it does, so the action
		// runs once.
		for(int needed : new int[] { 2, -1 }) {
			Selector selector = SelectorManager.openSelector(alice, pages(Material.APPLE, Material.BREAD), needed);
			selector.setAction(new SelectAction() {
				public void selectItems(Selector closed, ItemStack[] selected) {
					picks.add(selected);
				}
			});
			click(alice, 0);
			// Closing ends each round's selector, so alice may open the next one.
			alice.closeInventory();
		}
		assertFalse(closes.get(0).hasMetRequirements());
		assertTrue(closes.get(1).hasMetRequirements());
		assertEquals(1, picks.size());
		assertArrayEquals(closes.get(1).getSelectedItems(), picks.get(0));
	}
	
	@Test
	public void quittingOrCloseSelectorClosesTheSelector() {
		Player bob = new Player("bob");
		SelectorManager.openSelector(alice, -1);
		SelectorManager.openSelector(bob, -1);
		// alice is closed through the quit handler and bob directly, and both fire close events,
		// alice's first.
		server.callEvent(new PlayerQuitEvent(alice, "alice left the game"));
		SelectorManager.closeSelector(bob);
		assertFalse(SelectorManager.hasSelector(alice));
		assertFalse(SelectorManager.hasSelector(bob));
		assertEquals(2, closes.size());
		assertSame(bob, closes.get(1).getPlayer());
	}
	
}
