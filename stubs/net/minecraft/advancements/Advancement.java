// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.advancements;

import java.util.List;

/** An advancement: the names of its criteria, all of which it needs. */
public class Advancement {
	final List<String> criteria;

	Advancement(List<String> criteria) {
		this.criteria = criteria;
	}
}
