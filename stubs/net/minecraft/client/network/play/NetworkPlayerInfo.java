// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private final GameType gameType;

	public NetworkPlayerInfo(GameType gameType) {
		this.gameType = gameType;
	}

	public GameType func_178848_b() {
		return gameType;
	}
}
