/*
 * Returns true only for a non-spectator "entity" dependency whose func_184614_ca or func_184592_cb
 * stack holds EldenBookOfChaosItem.block or ArcaneBookOfChaosItem.block and whose player-variables
 * capability has Spellnumber 4; all other paths return false. Spectator mode comes from the server
 * game mode for server players and from the client's NetworkPlayerInfo for client-side players.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.item.ArcaneBookOfChaosItem;
import tortano.item.EldenBookOfChaosItem;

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

public class GravityFieldDisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns false silently; the warning is logged
		// only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure GravityFieldDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean isSpectator = false;
		if (entity instanceof ServerPlayerEntity)
			isSpectator = ((ServerPlayerEntity) entity).field_71134_c.func_73081_b() == GameType.SPECTATOR;
		else if (entity instanceof PlayerEntity && entity.field_70170_p.func_201670_d()) {
			NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
					.func_175102_a(((AbstractClientPlayerEntity) entity).func_146103_bH().getId());
			// No NetworkPlayerInfo for this profile id counts as not spectating, so the item check
			// still runs.
			isSpectator = _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
		}
		if (!isSpectator) {
			// Non-living entities are tested against ItemStack.field_190927_a for both slots
			// instead of real held stacks.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == EldenBookOfChaosItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == EldenBookOfChaosItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == ArcaneBookOfChaosItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() == ArcaneBookOfChaosItem.block) {
				// If the capability is absent, a new PlayerVariables supplies Spellnumber.
				// Example: an Arcane chaos book held with Spellnumber 3 gives false; with 4 it
				// gives true.
				return (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4;
			}
		}
		return false;
	}
}
