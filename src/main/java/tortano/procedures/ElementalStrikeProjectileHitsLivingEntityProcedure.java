/*
 * Applies the effects of an elemental strike projectile landing on an entity, reading the world,
 * hit coordinates, struck entity and shooter from a dependency map. Unless the struck entity is a
 * LivingEntity for which func_184585_cz() is true, it receives damage or a potion effect, fire,
 * two more effects and possibly extra damage, while the shooter gains 2 health and particle bursts
 * are spawned at the hit point. Separately from that guard, roughly one call in three moves the
 * shooter behind the target and plays two sounds at the hit point.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.particle.BigSnowflakeParticle;
import tortano.particle.LightningParticle;
import tortano.particle.SmallSnowflakeParticle;
import tortano.potion.ElectricShockPotionEffect;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; all work happens in the single static entry point.
 */
public class ElementalStrikeProjectileHitsLivingEntityProcedure {
	/**
	 * Expects the keys world, x, y, z, entity and sourceentity; the world value must be an IWorld
	 * and both entity values Entity instances, or the casts below throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key present with a null value
		// returns without logging; in both cases nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ElementalStrikeProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ElementalStrikeProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ElementalStrikeProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ElementalStrikeProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ElementalStrikeProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ElementalStrikeProjectileHitsLivingEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed to int and widened,
		// so x=5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// a blocking target is spared all elemental effects
		if (!((entity instanceof LivingEntity) && (((LivingEntity) entity).func_184585_cz()))) {
			// The two branches exclude each other: a LivingEntity whose func_70668_bt() matches
			// that CreatureAttribute constant takes 6 damage, any other LivingEntity gets the
			// effect for 120 ticks at amplifier 1 instead, and a non-living entity gets neither.
			if ((entity instanceof LivingEntity) && (((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_)) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) 6);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 120, (int) 1));
			}
			// Each particle call is guarded by the ServerWorld check, so on any other world type
			// only the entity changes happen; these bursts spread 1.5 blocks on every axis around
			// the hit point.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197624_q, x, y, z, (int) 15, 1.5, 1.5, 1.5, 0.05);
			entity.func_70015_d((int) 10);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, (int) 25, 1.5, 1.5, 1.5, 0.15);
			// This effect lasts 100 ticks at amplifier 1, while the electric shock effect below
			// lasts 120 ticks at amplifier 0, the lowest level.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 1));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, (int) 25, 1.5, 1.5, 1.5, 0.01);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, (int) 10, 1.5, 1.5, 1.5, 0.01);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ElectricShockPotionEffect.potion, (int) 120, (int) 0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(LightningParticle.particle, x, y, z, (int) 10, 1.5, 1.5, 1.5, 0.15);
			// This 6 damage is separate from the one above, so a target matching both checks can
			// take 6 twice; its particle burst spreads only 0.5 horizontally and 1 vertically.
			if (entity.func_230279_az_()) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) 6);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, y, z, (int) 20, 0.5, 1, 0.5, 0.05);
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, (int) 10, 1.5, 1.5, 1.5, 0.1);
			// The shooter's new health is its current health plus 2, passed to func_70606_j.
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_70606_j(
						(float) ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 2);
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, (int) 15, 1.5, 1.5, 1.5, 0.15);
		}
		// Math.random() is uniform in [0, 1), so this runs about 33% of the time, and it sits
		// outside the guard, so a target spared above still triggers it.
		if (Math.random() < 0.33) {
			{
				// move the shooter to half a block short of where a ray cast backwards from the target's view hits, clear of a wall
				Entity _ent = sourceentity;
				// The same ray is rebuilt for each coordinate. For example, with the target's eye
				// at (0, 65, 0) looking along +x and no block in the way, the ray ends at (-3, 65,
				// 0), so the shooter lands at x = -2.5, z = 0, at the target's func_226278_cu_()
				// height rather than the hit's.
				_ent.func_70634_a(
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * -(3), entity.func_70676_i(1f).field_72448_b * -(3), entity.func_70676_i(1f).field_72449_c * -(3)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216347_e().field_72450_a + entity.func_70676_i(1f).field_72450_a * 0.5,
						entity.func_226278_cu_(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * -(3), entity.func_70676_i(1f).field_72448_b * -(3), entity.func_70676_i(1f).field_72449_c * -(3)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216347_e().field_72449_c + entity.func_70676_i(1f).field_72449_c * 0.5);
				// A ServerPlayerEntity shooter is also sent the same position via field_71135_a,
				// keeping its own field_70177_z and field_70125_A and passing an empty set as the
				// last argument.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * -(3), entity.func_70676_i(1f).field_72448_b * -(3), entity.func_70676_i(1f).field_72449_c * -(3)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216347_e().field_72450_a + entity.func_70676_i(1f).field_72450_a * 0.5,
							entity.func_226278_cu_(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * -(3), entity.func_70676_i(1f).field_72448_b * -(3), entity.func_70676_i(1f).field_72449_c * -(3)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216347_e().field_72449_c + entity.func_70676_i(1f).field_72449_c * 0.5,
							_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
			// When the world is a World and func_201670_d() is false, the sound is played through
			// the world with a null player at the block containing the hit point; otherwise the
			// world is cast to World and the sound is played at the exact coordinates with the
			// last argument false.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.illusioner.cast_spell")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// The second sound follows the same split and plays right after the first, with volume
			// and pitch both 1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
