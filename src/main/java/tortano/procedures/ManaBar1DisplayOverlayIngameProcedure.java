/*
 * Decides, for one entity passed in a dependency map, whether it is outside spectator mode and has
 * one of a fixed set of mod items in either of two held stacks. The spectator test has two routes.
 * A ServerPlayerEntity is read directly from its game-mode field, while a PlayerEntity on the
 * client side is looked up in the client's network player list. The item test then compares the
 * items of the stacks returned by func_184614_ca and func_184592_cb against twenty-six item
 * constants: the Book, EldenBook and ArcaneBook of each of eight elements, plus EmptyFlaskItem and
 * ManaFlaskItem.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.item.ArcaneBookOfChaosItem;
import tortano.item.ArcaneBookOfEarthItem;
import tortano.item.ArcaneBookOfFireItem;
import tortano.item.ArcaneBookOfIceItem;
import tortano.item.ArcaneBookOfLightItem;
import tortano.item.ArcaneBookOfThunderItem;
import tortano.item.ArcaneBookOfWaterItem;
import tortano.item.ArcaneBookOfWindItem;
import tortano.item.BookOfChaosItem;
import tortano.item.BookOfEarthItem;
import tortano.item.BookOfFireItem;
import tortano.item.BookOfIceItem;
import tortano.item.BookOfLightItem;
import tortano.item.BookOfThunderItem;
import tortano.item.BookOfWaterItem;
import tortano.item.BookOfWindItem;
import tortano.item.EldenBookOfChaosItem;
import tortano.item.EldenBookOfEarthItem;
import tortano.item.EldenBookOfFireItem;
import tortano.item.EldenBookOfIceItem;
import tortano.item.EldenBookOfLightItem;
import tortano.item.EldenBookOfThunderItem;
import tortano.item.EldenBookOfWaterItem;
import tortano.item.EldenBookOfWindItem;
import tortano.item.EmptyFlaskItem;
import tortano.item.ManaFlaskItem;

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

/**
 * Holds one static method and no fields, so nothing is shared between calls.
 */
public class ManaBar1DisplayOverlayIngameProcedure {
	/**
	 * The map is only read, and the result is recomputed from the entity's current state on every
	 * call.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity makes the method return false before any spectator or item test runs.
		// The warning on the next line is logged only when the key is absent, so a key mapped to
		// null returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ManaBar1DisplayOverlayIngame!");
			return false;
		}
		// Precondition: the "entity" value must be an Entity, since any other non-null type fails
		// this cast with ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Defaults to false, so an entity that is neither a ServerPlayerEntity nor a client-side
		// PlayerEntity, such as a mob, counts as not spectating and goes on to the item test.
		boolean isSpectator = false;
		// The ServerPlayerEntity test comes first, so a server player never reaches the
		// client-side lookup below.
		if (entity instanceof ServerPlayerEntity) {
			// For a server player, the game mode comes from its field_71134_c object and is
			// compared with GameType.SPECTATOR.
			isSpectator = ((ServerPlayerEntity) entity).field_71134_c.func_73081_b() == GameType.SPECTATOR;
		} else if (entity instanceof PlayerEntity && entity.field_70170_p.func_201670_d()) {
			// Taken only when field_70170_p.func_201670_d() is true for the player. The game mode
			// is read from the NetworkPlayerInfo that Minecraft.func_71410_x().func_147114_u()
			// holds under the profile id returned by func_146103_bH().
			NetworkPlayerInfo info = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) entity).func_146103_bH().getId());
			// A player with no entry in that list gets null here and counts as not spectating.
			isSpectator = info != null && info.func_178848_b() == GameType.SPECTATOR;
		}
		// A spectator skips the whole item test and falls through to return false, even while
		// holding a listed item.
		if (!isSpectator) {
			// Each term rebuilds the stack, from func_184614_ca or func_184592_cb for a
			// LivingEntity or from ItemStack.field_190927_a otherwise, then compares func_77973_b
			// by reference with an item's static block field. All terms are joined by ||, so the
			// nesting changes nothing and evaluation stops at the first match. The groups run
			// earth (plus both flasks), fire, ice, thunder, water, wind, chaos and light, which
			// makes 52 comparisons. Example: a non-spectating player with ManaFlaskItem.block in
			// the second stack fails nine terms and matches the tenth, giving true.
			return ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfEarthItem.block
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfEarthItem.block
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfEarthItem.block
									|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfEarthItem.block
											|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfEarthItem.block
													|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfEarthItem.block
															|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EmptyFlaskItem.block
																	|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EmptyFlaskItem.block
																			|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ManaFlaskItem.block
																					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ManaFlaskItem.block))))))))
					|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfFireItem.block
							|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfFireItem.block
									|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfFireItem.block
											|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfFireItem.block
													|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfFireItem.block
															|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfFireItem.block)))))
							|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfIceItem.block
									|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfIceItem.block
											|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfIceItem.block
													|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfIceItem.block
															|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfIceItem.block
																	|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfIceItem.block)))))
									|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfThunderItem.block
											|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfThunderItem.block
													|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfThunderItem.block
															|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfThunderItem.block
																	|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfThunderItem.block
																			|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfThunderItem.block)))))
											|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfWaterItem.block
													|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfWaterItem.block
															|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWaterItem.block
																	|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWaterItem.block
																			|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWaterItem.block
																					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWaterItem.block)))))
													|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfWindItem.block
															|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfWindItem.block
																	|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWindItem.block
																			|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWindItem.block
																					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWindItem.block
																							|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWindItem.block)))))
															|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfChaosItem.block
																	|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfChaosItem.block
																			|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfChaosItem.block
																					|| ((entity
																							instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfChaosItem.block
																							|| ((entity
																									instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfChaosItem.block
																									|| (entity
																											instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfChaosItem.block)))))
																	|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BookOfLightItem.block
																			|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == BookOfLightItem.block
																					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfLightItem.block
																							|| ((entity
																									instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfLightItem.block
																									|| ((entity
																											instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfLightItem.block
																											|| (entity
																													instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfLightItem.block)))))))))))));
		}
		// Reached only for spectators, because the non-spectator branch above always returns the
		// value of its expression.
		return false;
	}
}
