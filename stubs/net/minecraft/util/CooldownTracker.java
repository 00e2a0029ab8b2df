// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.util;

import net.minecraft.item.Item;

import java.util.HashMap;
import java.util.Map;

/** Cooldowns by item, counted in the ticks of its player. */
public class CooldownTracker {
	private final Map<Item, Integer> expiresAt = new HashMap<>();
	private int ticks;

	public boolean func_185141_a(Item item) {
		Integer expires = expiresAt.get(item);
		return expires != null && expires > ticks;
	}

	public void func_185145_a(Item item, int ticks) {
		expiresAt.put(item, this.ticks + ticks);
	}

	public void func_185144_a() {
		ticks++;
	}
}
