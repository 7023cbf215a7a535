// Stand-in for the Bukkit server API: a part of the game's materials, in the game's order, each
// knowing whether it has an item form.
package org.bukkit;

public enum Material {
    AIR(false), STONE, GRASS, DIRT, COBBLESTONE, WOOD, SAPLING, BEDROCK, WATER(false), STATIONARY_WATER(false),
    LAVA(false), STATIONARY_LAVA(false), SAND, GRAVEL, GOLD_ORE, IRON_ORE, COAL_ORE, LOG, LEAVES, SPONGE, GLASS,
    LAPIS_ORE, LAPIS_BLOCK, DISPENSER, SANDSTONE, NOTE_BLOCK, WEB, WOOL, YELLOW_FLOWER, RED_ROSE, GOLD_BLOCK,
    IRON_BLOCK, BRICK, TNT, BOOKSHELF, MOSSY_COBBLESTONE, OBSIDIAN, TORCH, FIRE(false), CHEST, DIAMOND_ORE,
    DIAMOND_BLOCK, WORKBENCH, FURNACE, BURNING_FURNACE(false), LADDER, RAILS, LEVER, CACTUS, CLAY, JUKEBOX, FENCE,
    PUMPKIN, NETHERRACK, SOUL_SAND, GLOWSTONE, PORTAL(false), JACK_O_LANTERN, ENDER_PORTAL(false), IRON_SPADE,
    IRON_PICKAXE, IRON_AXE, FLINT_AND_STEEL, APPLE, BOW, ARROW, COAL, DIAMOND, IRON_INGOT, GOLD_INGOT, IRON_SWORD,
    STICK, BOWL, FEATHER, BREAD, WRITTEN_BOOK;

    private final boolean item;

    Material() {
        this(true);
    }

    Material(boolean item) {
        this.item = item;
    }

    public boolean isItem() {
        return item;
    }
}
