/*
 * Applies electric_shock to the hit entity and bursts lightning particles at the given point. Both
 * steps need all five dependencies, so a missing entity also stops the particles, even though they
 * do not use it; apart from that, the two steps run independently.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.particle.LightningParticle;
import tortano.potion.ElectricShockPotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class ThunderbirdBoltProjectileHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The first missing or null key ends the run; only a key absent from the map logs a
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ThunderbirdBoltProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ThunderbirdBoltProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ThunderbirdBoltProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ThunderbirdBoltProjectileHitsLivingEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderbirdBoltProjectileHitsLivingEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates accept an Integer or a Double; 3 becomes 3.0, and other number types throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The bolt shocks what it hits
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ElectricShockPotionEffect.potion, (int) 120, (int) 0));
		// This runs whether or not the entity was living, so a non-living target still gets the
		// particles; on any IWorld that is not a ServerWorld nothing is spawned.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(LightningParticle.particle, x, y, z, (int) 10, (double) 1.5, (double) 1.5, (double) 1.5, 0.15);
	}
}
