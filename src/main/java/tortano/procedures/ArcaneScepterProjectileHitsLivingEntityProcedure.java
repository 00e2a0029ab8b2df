/*
 * Applies the arcane scepter projectile's hit effects to the struck entity and heals the shooter.
 * It needs six dependencies: world, x, y and z for where particles appear, entity as the target,
 * and sourceentity as the shooter. The target first gets either 12 damage or a long effect,
 * depending on its creature attribute. It then receives a run of effects, fire and a second
 * conditional 12 damage. Particles are spawned only when the world is a ServerWorld, and the
 * shooter gains 6 on its func_110143_aJ value.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.particle.BigSnowflakeParticle;
import tortano.particle.LightningParticle;
import tortano.particle.SmallSnowflakeParticle;
import tortano.potion.ElectricShockPotionEffect;

import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class ArcaneScepterProjectileHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The dependencies are checked in order: world, x, y, z, entity, sourceentity. The first
		// one that is missing or null ends the method before anything is applied, so a hit is
		// either handled fully or not at all.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ArcaneScepterProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ArcaneScepterProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ArcaneScepterProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ArcaneScepterProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneScepterProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ArcaneScepterProjectileHitsLivingEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must be boxed as Integer or Double. An Integer is unboxed and widened,
		// so 5 becomes 5.0, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The two branches exclude each other. A living target whose attribute equals
		// CreatureAttribute.field_223223_b_ takes 12 damage from DamageSource.field_76377_j, and
		// the 15 particles spawn only in that case. Every other living target instead gets the
		// field_76436_u effect.
		if ((entity instanceof LivingEntity) && (((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_)) {
			entity.func_70097_a(DamageSource.field_76377_j, (float) 12);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197624_q, x, y, z, (int) 15, (double) 1.5, (double) 1.5, (double) 1.5, 0.05);
		} else {
			// 600 ticks is 30 seconds at the standard 20 ticks per second, and amplifier 1 is the
			// effect's second level.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, (int) 600, (int) 1));
		}
		// From this point on, the effects apply to every living target whichever branch ran above.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 140, (int) 0));
		// Called on any entity, living or not, with the value 30.
		entity.func_70015_d((int) 30);
		// Every particle call repeats the ServerWorld check, so on any other IWorld the gameplay
		// effects still apply but no particles appear.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, (int) 25, (double) 1.5, (double) 1.5, (double) 1.5, 0.15);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 600, (int) 1));
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, (int) 25, (double) 1.5, (double) 1.5, (double) 1.5, 0.01);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, (int) 10, (double) 1.5, (double) 1.5, (double) 1.5, 0.01);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ElectricShockPotionEffect.potion, (int) 200, (int) 0));
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(LightningParticle.particle, x, y, z, (int) 10, (double) 1.5, (double) 1.5, (double) 1.5, 0.15);
		// This second 12-point hit depends only on func_230279_az_, so a target that also matched
		// the creature attribute check can take 12 twice, 24 in total.
		if (entity.func_230279_az_()) {
			entity.func_70097_a(DamageSource.field_76377_j, (float) 12);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, y, z, (int) 20, (double) 0.5, (double) 1, (double) 0.5, 0.05);
		}
		// 40 ticks at amplifier 10 is a short but strong level-11 effect, applied last among the
		// target's effects.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 40, (int) 10));
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, (int) 10, (double) 1.5, (double) 1.5, (double) 1.5, 0.1);
		// The shooter's func_110143_aJ value is read and written back raised by 6, so a shooter at
		// 10 becomes 16. The source entity is affected only when it is living.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity)
					.func_70606_j((float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 6));
		// Ends with 15 field_197607_R particles at the hit point, spread 1.5 on each axis.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, (int) 15, (double) 1.5, (double) 1.5, (double) 1.5, 0.15);
	}
}
