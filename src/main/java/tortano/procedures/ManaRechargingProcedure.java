/*
 * Raises a player's ManaAmount a little at the end of every player tick, with the gain chosen by
 * what armor is worn. A nested GlobalTrigger handler on the Forge event bus packs the player's
 * position, world, entity and the event into a dependency map and hands it to executeProcedure.
 * executeProcedure reads ManaAmount from PLAYER_VARIABLES_CAPABILITY, picks one of three
 * increments, caps the sum at 100, writes it back and calls syncPlayerVariables. Nothing is
 * written once ManaAmount has reached 100.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.item.EarthMageItem;
import tortano.item.FireMageItem;
import tortano.item.IceMageItem;
import tortano.item.LightMageItem;
import tortano.item.ThunderMageItem;
import tortano.item.WarlockArmorItem;
import tortano.item.WaterMageItem;
import tortano.item.WindMageItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ManaRechargingProcedure {
	/**
	 * The annotation lets Forge find and register the static handler below, so no other code has
	 * to call it; the class holds no state.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent is posted in a START and an END phase each tick, so keeping only END
			// runs the recharge once per tick instead of twice. No side check is made here.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// A fresh map is built on every call, so nothing carries over between ticks or
				// between players.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present with a null value returns silently; only a key that is missing
			// entirely is logged as a warning.
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ManaRecharging!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The orElse fallback supplies a new PlayerVariables when the capability is absent, so
		// this read does not fail. A value of 100 or more skips all recharging and syncing.
		if (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount < 100) {
			// The warlock branch needs all four slots, HEAD, CHEST, LEGS and FEET, to hold the
			// matching WarlockArmorItem piece. An entity that is not a LivingEntity is compared
			// using ItemStack.field_190927_a instead. This test runs first, so a full warlock set
			// always gets the 0.25 per tick rate ahead of the mage checks.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
					: ItemStack.field_190927_a).func_77973_b() == WarlockArmorItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() == WarlockArmorItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() == WarlockArmorItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
							: ItemStack.field_190927_a).func_77973_b() == WarlockArmorItem.boots) {
				// Math.min caps the result at 100. For example, with ManaAmount 99.9 the sum
				// 100.15 becomes 100.
				double _setval = Math.min(100, entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount + 0.25);
				// The value is stored only through ifPresent, so an entity without the capability
				// is left unchanged even though the orElse read above succeeded.
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
					: ItemStack.field_190927_a).func_77973_b() != LightMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() != FireMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() != IceMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() != EarthMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() != ThunderMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() != WaterMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() != WindMageItem.helmet
					|| (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != LightMageItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != EarthMageItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != FireMageItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != IceMageItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != ThunderMageItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != WaterMageItem.body
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a).func_77973_b() != WindMageItem.body
					|| (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != LightMageItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != EarthMageItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != FireMageItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != IceMageItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != ThunderMageItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != WaterMageItem.legs
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a).func_77973_b() != WindMageItem.legs
					|| (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a).func_77973_b() == EarthMageItem.helmet
					&& (entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
							: ItemStack.field_190927_a).func_77973_b() != EarthMageItem.boots) {
				// Not wearing a full mage set: slow recharge
				double _setval = Math.min(100, entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount + 0.05);
				// Because && binds tighter than ||, the 0.05 rate applies when any one of these
				// holds: the HEAD item is none of the seven mage helmets, the CHEST item is none
				// of the seven mage bodies, the LEGS item is none of the seven mage legs, or the
				// helmet is EarthMageItem's while FEET is not EarthMageItem.boots. Pieces of
				// different mage types may be mixed without failing the first three tests.
				// Example: a FireMageItem helmet, a WaterMageItem body and IceMageItem legs with
				// any boots fail all four tests and fall through to 0.1.
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// This branch is reached when mana is below 100, the full warlock set is not worn,
				// and all four slow-rate tests above fail. The gain is 0.1 with the same cap, so
				// 42.0 becomes 42.1.
				double _setval = Math.min(100, entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount + 0.1);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
