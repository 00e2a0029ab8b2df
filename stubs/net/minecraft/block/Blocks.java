// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_201941_jj = register("cave_air");
	public static final Block field_201940_ji = register("void_air");
	public static final Block field_150480_ab = register("fire");
	public static final Block field_196660_k = register("coarse_dirt");
	public static final Block field_205164_gk = register("blue_ice");

	/**
	 * Each block here is a plain Block; in Minecraft, air and fire have their own classes.
	 */
	private static Block register(String name) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
