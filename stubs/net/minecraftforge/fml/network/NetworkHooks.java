// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** One process: no packet is sent for an entity to appear on the client. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return null;
	}
}
