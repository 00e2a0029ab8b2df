/*
 * Applies an elemental on-hit reaction chosen by the item in the attacker's func_184592_cb stack.
 * The single static method reads world, position, target and attacker from a dependency map, then
 * walks an if-else chain in which each branch matches one Elden/Arcane book pair. The matched
 * branch gives the target at x, y, z its own mix of effects, sounds, particles, burning or damage.
 * Only the first matching pair runs, and an attacker holding none of the sixteen books gets no
 * reaction.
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
import tortano.item.EldenBookOfChaosItem;
import tortano.item.EldenBookOfEarthItem;
import tortano.item.EldenBookOfFireItem;
import tortano.item.EldenBookOfIceItem;
import tortano.item.EldenBookOfLightItem;
import tortano.item.EldenBookOfThunderItem;
import tortano.item.EldenBookOfWaterItem;
import tortano.item.EldenBookOfWindItem;
import tortano.potion.ElectricShockPotionEffect;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class SpelloniteSwordLivingEntityIsHitWithToolProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the six dependency checks returns when the value is null but warns only if the
		// key is absent, so a key mapped to null aborts silently; every check runs before any
		// cast, so a partial map never reaches the branches.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure SpelloniteSwordLivingEntityIsHitWithTool!");
			return;
		}

		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure SpelloniteSwordLivingEntityIsHitWithTool!");
			return;
		}

		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure SpelloniteSwordLivingEntityIsHitWithTool!");
			return;
		}

		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure SpelloniteSwordLivingEntityIsHitWithTool!");
			return;
		}

		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure SpelloniteSwordLivingEntityIsHitWithTool!");
			return;
		}

		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SpelloniteSwordLivingEntityIsHitWithTool!");
			return;
		}

		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are unboxed and widened, so 3 becomes 3.0; any other non-null type
		// is cast to Double, and a Long or Float would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The held stack is re-read for every comparison. A non-living attacker falls back to
		// ItemStack.field_190927_a, whose item matches no book, so it drops through every branch.
		// Items are compared by identity against each book's static block field.
		if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfEarthItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfEarthItem.block) {
			// The target is skipped only when it is living and its func_70668_bt equals
			// CreatureAttribute.field_223223_b_; the Light branch below uses the same test the
			// other way round to add damage. A non-living entity still gets the sound, just no
			// effect.
			if (!(entity instanceof LivingEntity) || ((LivingEntity) entity).func_70668_bt() != CreatureAttribute.field_223223_b_) {
				// The effect lasts 140 ticks (7 seconds) at amplifier 1, the second level.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 140, (int) 1));
				// When world is a World and func_201670_d is false, the sound plays through
				// func_184133_a with a null player at the block position; otherwise it plays
				// locally through func_184134_a with its final flag false. Volume is 3 here,
				// higher than the 1 used by Fire and Thunder.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.weeping_vines.break")),
							SoundCategory.PLAYERS, (float) 3, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.weeping_vines.break")),
							SoundCategory.PLAYERS, (float) 3, (float) 1, false);
				}
			}
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfFireItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfFireItem.block) {
			// The 40 particles spread 1.2 on x and z and 2 on y with speed 0, and they are only
			// spawned when world is a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, (int) 40, (double) 1.2, (double) 2, (double) 1.2, (double) 0);
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.PLAYERS,
						(float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
			// Unlike the effect branches, this call needs no LivingEntity check and reaches any
			// target entity with the value 8.
			entity.func_70015_d((int) 8);
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfIceItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfIceItem.block) {
			// Event 2001 is played half a block above the hit position, with the id
			// Block.func_196246_j computes for the default state of Blocks.field_205164_gk.
			world.func_217379_c(2001, new BlockPos(x, y + 0.5, z), Block.func_196246_j(Blocks.field_205164_gk.func_176223_P()));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 120, (int) 1));
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfThunderItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfThunderItem.block) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("arcane_wizardry:lightningshock")),
						SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("arcane_wizardry:lightningshock")),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
			// func_195594_a adds one particle with zero velocity directly on the IWorld, whichever
			// side it is on. Light spawns the same particle type.
			world.func_195594_a(ParticleTypes.field_218419_B, x, y, z, (double) 0, (double) 0, (double) 0);
			// 120 ticks at amplifier 1; the two false flags are passed to the four-argument
			// EffectInstance constructor after duration and amplifier.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ElectricShockPotionEffect.potion, (int) 120, (int) 1, (false), (false)));
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWaterItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWaterItem.block) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, y, z, (int) 30, (double) 1.5, (double) 2, (double) 1.5, (double) 0);
			// The 20 points of damage apply to an EndermanEntity or to any entity whose
			// func_230279_az_ is true, living or not. The second particle burst marks only those
			// hits, while the first burst plays for every Water hit.
			if (entity instanceof EndermanEntity || entity.func_230279_az_()) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) 20);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197622_o, x, y, z, (int) 15, (double) 1.5, (double) 2, (double) 1.5, (double) 0);
			}
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWindItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWindItem.block) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, (int) 30, (double) 1.3, (double) 1.8, (double) 1.3, (double) 0);
			// A very short, strong effect: 20 ticks (1 second) at amplifier 9, the tenth level.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 20, (int) 9));
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfChaosItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfChaosItem.block) {
			// Sets the attacker's health to its current func_110143_aJ value plus 1, so 15 becomes
			// 16. The -1 fallback cannot be reached because the outer instanceof already holds.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity)
						.func_70606_j((float) (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 1));
			// 200 ticks at amplifier 0, with the flags true then false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 200, (int) 0, (true), (false)));
			// Same server-or-local sound split as the other branches, but at volume 0.25.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("arcane_wizardry:chaos_sword_swings")),
						SoundCategory.PLAYERS, (float) 0.25, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("arcane_wizardry:chaos_sword_swings")),
						SoundCategory.PLAYERS, (float) 0.25, (float) 1, false);
			}
			// Three bursts stack on the hit position: the first two (15 and 30 particles) drift at
			// speed 0.015, and the last is a tight cluster of 3 with a 0.3 by 0.5 spread.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, (int) 15, (double) 1.3, (double) 1.8, (double) 1.3, (double) 0.015);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, (int) 30, (double) 1.3, (double) 1.8, (double) 1.3, (double) 0.015);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y, z, (int) 3, (double) 0.3, (double) 0.5, (double) 0.3, (double) 0);
		} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfLightItem.block
				|| ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfLightItem.block) {
			// 100 ticks at amplifier 0 for any living target, before the conditional bonus damage
			// below.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 100, (int) 0));
			world.func_195594_a(ParticleTypes.field_218419_B, x, y, z, (double) 0, (double) 0, (double) 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, (int) 30, (double) 1.3, (double) 1.8, (double) 1.3, (double) 0);
			// 30 points of damage go only to living targets whose func_70668_bt equals
			// CreatureAttribute.field_223223_b_, the exact targets the Earth branch leaves alone.
			if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) 30);
			}
		}
	}
}
