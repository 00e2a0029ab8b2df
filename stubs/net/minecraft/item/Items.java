// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/** The game's items that the mod names, as plain items. */
public class Items {
	/**
	 * Air is a plain item with no block here, while in the game it is the air block's item.
	 */
	public static final Item field_190931_a = register("air");
	public static final Item field_151040_l = register("iron_sword");
	public static final Item field_151052_q = register("stone_sword");
	public static final Item field_151041_m = register("wooden_sword");
	public static final Item field_151048_u = register("diamond_sword");
	public static final Item field_151010_B = register("golden_sword");
	public static final Item field_234754_kI_ = register("netherite_sword");
	public static final Item field_151037_a = register("iron_shovel");
	public static final Item field_151035_b = register("iron_pickaxe");
	public static final Item field_151036_c = register("iron_axe");
	public static final Item field_151019_K = register("iron_hoe");
	public static final Item field_151051_r = register("stone_shovel");
	public static final Item field_151050_s = register("stone_pickaxe");
	public static final Item field_151049_t = register("stone_axe");
	public static final Item field_151018_J = register("stone_hoe");
	public static final Item field_151038_n = register("wooden_shovel");
	public static final Item field_151039_o = register("wooden_pickaxe");
	public static final Item field_151053_p = register("wooden_axe");
	public static final Item field_151017_I = register("wooden_hoe");
	public static final Item field_151011_C = register("golden_shovel");
	public static final Item field_151005_D = register("golden_pickaxe");
	public static final Item field_151006_E = register("golden_axe");
	public static final Item field_151013_M = register("golden_hoe");
	public static final Item field_151047_v = register("diamond_shovel");
	public static final Item field_151046_w = register("diamond_pickaxe");
	public static final Item field_151056_x = register("diamond_axe");
	public static final Item field_151012_L = register("diamond_hoe");
	public static final Item field_234755_kJ_ = register("netherite_shovel");
	public static final Item field_234756_kK_ = register("netherite_pickaxe");
	public static final Item field_234757_kL_ = register("netherite_axe");
	public static final Item field_234758_kU_ = register("netherite_hoe");
	public static final Item field_151024_Q = register("leather_helmet");
	public static final Item field_151027_R = register("leather_chestplate");
	public static final Item field_151026_S = register("leather_leggings");
	public static final Item field_151021_T = register("leather_boots");
	public static final Item field_151020_U = register("chainmail_helmet");
	public static final Item field_151023_V = register("chainmail_chestplate");
	public static final Item field_151022_W = register("chainmail_leggings");
	public static final Item field_151029_X = register("chainmail_boots");
	public static final Item field_151028_Y = register("iron_helmet");
	public static final Item field_151030_Z = register("iron_chestplate");
	public static final Item field_151165_aa = register("iron_leggings");
	public static final Item field_151167_ab = register("iron_boots");
	public static final Item field_151161_ac = register("diamond_helmet");
	public static final Item field_151163_ad = register("diamond_chestplate");
	public static final Item field_151173_ae = register("diamond_leggings");
	public static final Item field_151175_af = register("diamond_boots");
	public static final Item field_151169_ag = register("golden_helmet");
	public static final Item field_151171_ah = register("golden_chestplate");
	public static final Item field_151149_ai = register("golden_leggings");
	public static final Item field_151151_aj = register("golden_boots");
	public static final Item field_234763_ls_ = register("netherite_helmet");
	public static final Item field_234764_lt_ = register("netherite_chestplate");
	public static final Item field_234765_lu_ = register("netherite_leggings");
	public static final Item field_234766_lv_ = register("netherite_boots");
	public static final Item field_203179_ao = register("trident");

	/**
	 * Every item here is a plain Item that stacks to 64 and never wears; in the game these swords,
	 * tools, armour pieces and the trident are their own item classes, stack to one and have
	 * durability.
	 */
	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
