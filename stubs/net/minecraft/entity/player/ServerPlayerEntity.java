// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	public ServerPlayNetHandler field_71135_a;

	/**
	 * The player starts at the origin with its own net handler here; the game places it at world
	 * spawn and connects it on login.
	 */
	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, new BlockPos(0, 0, 0), 0, profile);
		this.field_71133_b = server;
		this.field_71134_c = interactionManager;
		this.field_71135_a = new ServerPlayNetHandler(this);
	}

	private final net.minecraft.advancements.PlayerAdvancements advancements = new net.minecraft.advancements.PlayerAdvancements();

	public net.minecraft.advancements.PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
