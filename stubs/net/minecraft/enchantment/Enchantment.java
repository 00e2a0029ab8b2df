// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final int maxLevel;

	protected Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int func_77325_b() {
		return maxLevel;
	}
}
