/*
 * Decides whether an overlay is shown for the entity in the dependency map. It returns true only
 * when the entity is not a spectator, holds a basic, Elden or Arcane wind book, and its
 * player-variables capability has Spellnumber 1. The spectator check uses the server player's game
 * mode, or on the client the network player info looked up by profile id and passed to
 * isSpectator. The conditions short-circuit, so the capability is read last.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.item.ArcaneBookOfWindItem;
import tortano.item.BookOfWindItem;
import tortano.item.EldenBookOfWindItem;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;

public class WindSlashSpellDisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Both a missing key and a null value give false, but only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER
						.warn("Failed to load dependency entity for procedure WindSlashSpellDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The required Spellnumber, 1, is the same one the Stone Blast overlay uses. A player
		// holding an earth book in one hand and a wind book in the other, with Spellnumber 1,
		// therefore gets true from both procedures. A non-living entity has
		// ItemStack.field_190927_a compared instead of its held stacks.
		return !(entity instanceof ServerPlayerEntity
				&& ((ServerPlayerEntity) entity).field_71134_c.func_73081_b() == GameType.SPECTATOR
				|| entity instanceof PlayerEntity && entity.field_70170_p.func_201670_d() && isSpectator(Minecraft.func_71410_x()
						.func_147114_u().func_175102_a(((AbstractClientPlayerEntity) entity).func_146103_bH().getId())))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a)
								.func_77973_b() == BookOfWindItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a).func_77973_b() == BookOfWindItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == EldenBookOfWindItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a).func_77973_b() == EldenBookOfWindItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWindItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWindItem.block)
				&& (entity
						.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1;
	}

	// the player info may be missing on the client
	private static boolean isSpectator(NetworkPlayerInfo info) {
		// A null info yields false, so the player counts as not spectating.
		return info != null && info.func_178848_b() == GameType.SPECTATOR;
	}
}
