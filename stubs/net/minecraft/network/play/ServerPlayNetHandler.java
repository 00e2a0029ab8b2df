// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

import java.util.Set;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** One process: the player is put there at once. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		field_147369_b.func_70080_a(x, y, z, yaw, pitch);
	}
}
