// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	/**
	 * Does no pathing, unlike the game's navigator.
	 */
	public PathNavigator(MobEntity entity, World world) {
	}
}
