// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		// Calls the supplier now; Forge's calls it on send.
		return new PacketTarget(target.get());
	}

	public static class PacketTarget {
		private final Object target;

		PacketTarget(Object target) {
			this.target = target;
		}

		/** The client's player is the server's player it plays: both have one profile. */
		public boolean isTo(PlayerEntity player) {
			return player != null && target instanceof PlayerEntity
					&& ((PlayerEntity) target).func_146103_bH().getId().equals(player.func_146103_bH().getId());
		}
	}
}
