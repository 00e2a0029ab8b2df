// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.item;

/** A hoe of a tool material. */
public class HoeItem extends TieredItem {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}
}
