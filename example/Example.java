// Does the server's part and that of a plug-in that calls ItemSelectorGUI: loads the plug-in from its
// jar, opens selectors for two players and clicks in them as the server sends their clicks.
import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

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

import us.melnedor.isg.Page;
import us.melnedor.isg.PageGenerator;
import us.melnedor.isg.Selector;
import us.melnedor.isg.SelectorManager;
import us.melnedor.isg.event.SelectorCloseEvent;

public class Example {

    public static void main(String[] args) throws Exception {
        PluginManager server = Bukkit.getPluginManager();
        // args[0] must name the plug-in's jar, and the plug-in is enabled before any selector
        // opens because its onEnable names the Back and Next buttons and registers the click,
        // close and quit handlers.
        JavaPlugin plugin = server.loadPlugin(new File(args[0]));
        server.enablePlugin(plugin);
        // An empty anonymous plug-in stands for the calling plug-in, so the close listener below
        // has an owner apart from ItemSelectorGUI.
        JavaPlugin caller = new JavaPlugin() {
        };
        server.registerEvents(new Listener() {
            @EventHandler
            public void onSelectorClose(SelectorCloseEvent e) {
                // hasMetRequirements is true when the needed amount is -1 or equals the number of
                // selected items.
                System.out.println("closed: " + e.getPlayer().getName() + " selected " + types(e.getSelectedItems())
                        + ", requirements met: " + e.hasMetRequirements());
            }
        }, caller);

        Player alice = new Player("alice");
        // Opens the all-items book and asks for 2 items, so the action below runs only if exactly
        // 2 are selected when the chest closes.
        Selector selector = SelectorManager.openSelector(alice, 2);
        selector.setAction((closed, selected) -> System.out.println("action: " + types(selected)));
        Inventory chest = alice.getOpenInventory().getTopInventory();
        // Slots 52 and 53 hold the shared Back and Next stacks that onEnable named.
        System.out.println("alice sees " + chest.getTitle() + ", " + chest.getSize() + " slots, "
                + selector.getPages().length + " pages; slot 0: " + chest.getItem(0).getType() + ", slot 52: "
                + chest.getItem(52).getItemMeta().getDisplayName() + ", slot 53: "
                + chest.getItem(53).getItemMeta().getDisplayName());
        // Raw slot 53 is below 54, so it turns to the next page; Back at 52 then returns to page
        // 0.
        click(alice, 53);
        System.out.println("after Next, slot 0: " + chest.getItem(0).getType());
        click(alice, 52);
        System.out.println("after Back, slot 0: " + chest.getItem(0).getType());
        // On page 0, clicking 0 selects STONE, 1 selects GRASS, 0 again deselects STONE, and 2
        // selects DIRT; 3 is refused because 2 items are already held, and 60 lies outside the
        // chest, so it is ignored.
        for (int slot : new int[] { 0, 1, 0, 2, 3, 60 }) {
            click(alice, slot);
        }
        // Closing with GRASS and DIRT meets the 2 needed, so the close event prints, then the
        // action.
        alice.closeInventory();

        Player bob = new Player("bob");
        PageGenerator generator = new PageGenerator();
        for (Material type : new Material[] { Material.APPLE, Material.BREAD, Material.BOW }) {
            generator.add(new ItemStack(type));
        }
        // Three items fit on one page of 52.
        Page[] pages = generator.generatePages();
        SelectorManager.openSelector(bob, pages, -1);
        // bob already has a selector, so this second open gives null.
        System.out.println("a second selector for bob: " + SelectorManager.openSelector(bob, pages, -1));
        // Slot 1 holds BREAD, which bob selects.
        click(bob, 1);
        // Quitting closes bob's selector, and with no limit (-1) the close event reports its
        // requirements as met.
        server.callEvent(new PlayerQuitEvent(bob, "bob left the game"));

        server.disablePlugin(caller);
        server.disablePlugin(plugin);
    }

    /**
     * The click goes to whatever view the player has open, by raw slot.
     */
    private static void click(Player player, int rawSlot) {
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player.getOpenInventory(), rawSlot));
    }

    private static String types(ItemStack[] items) {
        return Arrays.stream(items).map(ItemStack::getType).collect(Collectors.toList()).toString();
    }
}
