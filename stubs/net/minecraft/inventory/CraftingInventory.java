// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.inventory;

/** The player's crafting grid: always empty here. */
public class CraftingInventory implements IInventory {
}
