// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's enchantments that the mod names (by command), with their highest levels. */
public class Enchantments {
	static {
		String[] names = {"protection", "fire_protection", "blast_protection", "projectile_protection", "thorns", "sharpness", "smite", "bane_of_arthropods",
				"knockback", "looting", "efficiency", "silk_touch", "unbreaking", "fortune", "mending"};
		int[] maxLevels = {4, 4, 4, 4, 3, 5, 5, 5, 2, 3, 5, 1, 3, 3, 1};
		for (int i = 0; i < names.length; i++) {
			int maxLevel = maxLevels[i];
			ForgeRegistries.ENCHANTMENTS.register(new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.BREAKABLE, EquipmentSlotType.values()) {
				@Override
				public int func_77325_b() {
					return maxLevel;
				}
			}.setRegistryName("minecraft:" + names[i]));
		}
	}
}
