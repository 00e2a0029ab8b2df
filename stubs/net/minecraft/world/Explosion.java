// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final double x;
	public final double y;
	public final double z;
	public final float size;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
