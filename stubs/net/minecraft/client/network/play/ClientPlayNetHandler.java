// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client.network.play;

import java.util.UUID;

/** The client's connection: it knows no other player's info here. */
public class ClientPlayNetHandler {
	/**
	 * Always null here; the real handler returns the info of any player it has listed.
	 */
	public NetworkPlayerInfo func_175102_a(UUID id) {
		return null;
	}
}
