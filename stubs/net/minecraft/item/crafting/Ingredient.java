// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public final class Ingredient {
	private Ingredient() {
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient();
	}
}
