/*
 * Handles one use of a consumable item: it checks and unpacks a map of dependencies, uses up one
 * item, plays two sounds and spawns two particle bursts at the given position, gives a living user
 * one of eighteen random potion effects, and finishes any unmet criteria of one advancement for a
 * server player. Each step works from the same world, coordinates and entity taken from the map,
 * and the item is consumed before any effect is chosen.
 */
package tortano.procedures;

import tortano.TortaNoMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class BlessingScrollRightclickedProcedure {
	/**
	 * Expects the keys world, x, y, z, entity and itemstack, and returns early if any of them is
	 * missing or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is absent, so a key that is present but mapped to
		// null makes the method return silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure BlessingScrollRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure BlessingScrollRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure BlessingScrollRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure BlessingScrollRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure BlessingScrollRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure BlessingScrollRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and an Integer is widened to double; any
		// other numeric type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// One item is removed from the stack up front, so the use is paid for whichever effect the
		// roll later picks, or if the entity is not living.
		itemstack.func_190918_g((int) 1);
		// When the world is a World and func_201670_d() is false, the sound goes through
		// func_184133_a at a BlockPos with a null player; otherwise the else branch casts to World
		// and calls func_184134_a with the raw coordinates.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
					SoundCategory.PLAYERS, (float) 2, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
					SoundCategory.PLAYERS, (float) 2, (float) 1, false);
		}
		// The second sound takes the same two-way path, with the same volume of 2 and pitch of 1
		// as the first.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")),
					SoundCategory.PLAYERS, (float) 2, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")),
					SoundCategory.PLAYERS, (float) 2, (float) 1, false);
		}
		// Particles are only spawned on a ServerWorld: 60 of the first type here and 30 of the
		// second below, each spread 1 on every axis with speed 0.05.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x, y, z, 60, 1, 1, 1, 0.05);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 30, 1, 1, 1, 0.05);
		// Math.random() returns a value in [0, 1) and is tested against rising thresholds, so
		// exactly one of the eighteen bands matches. The bands are 0.05 or 0.06 wide. For example,
		// a roll of 0.30 falls in [0.27, 0.33) and gives field_76429_m for 3600 ticks at amplifier
		// 0.
		double roll = Math.random();
		if (roll < 0.05) {
			// Durations are in ticks, so 6000 is five minutes at 20 ticks per second. An amplifier
			// of 1 is level II. A non-living entity is skipped in every band.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 6000, (int) 1));
		} else if (roll < 0.11) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 1800, (int) 1));
		} else if (roll < 0.16) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 6000, (int) 0));
		} else if (roll < 0.22) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 2400, (int) 1));
		} else if (roll < 0.27) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 2400, (int) 0));
		} else if (roll < 0.33) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 3600, (int) 0));
		} else if (roll < 0.38) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 6000, (int) 0));
		} else if (roll < 0.44) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 6000, (int) 0));
		} else if (roll < 0.5) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 6000, (int) 0));
		} else if (roll < 0.55) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 6000, (int) 0));
		} else if (roll < 0.61) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, (int) 6000, (int) 2));
		} else if (roll < 0.66) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 3600, (int) 3));
		} else if (roll < 0.72) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 2400, (int) 0));
		} else if (roll < 0.77) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 6000, (int) 0));
		} else if (roll < 0.83) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, (int) 3600, (int) 1));
		} else if (roll < 0.88) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 3600, (int) 0));
		} else if (roll < 0.94) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 3600, (int) 0));
		} else if (roll < 1) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_220310_F, (int) 3600, (int) 2));
		}
		// Only a server player gets the advancement. It is looked up by its id through the
		// player's field_71133_b manager, and the player's progress for it is then read.
		if (entity instanceof ServerPlayerEntity) {
			net.minecraft.advancements.Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("arcane_wizardry:magical_grace"));
			net.minecraft.advancements.AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// If the advancement is not yet complete, each remaining criterion from func_192107_d
			// is granted in turn, so a repeat use after completion changes nothing here.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
