/*
 * Spawns lightning particles at a given position. The caller supplies the world and the
 * coordinates in a map, and each must be present and non-null before anything happens.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.particle.LightningParticle;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class EleclanceWhileProjectileFlyingTickProcedure {
	/**
	 * The checks run in the order world, x, y, z, and the first one that fails returns, so only
	 * its warning is logged; an absent key logs, while a key mapped to null does not.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure EleclanceWhileProjectileFlyingTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure EleclanceWhileProjectileFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure EleclanceWhileProjectileFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure EleclanceWhileProjectileFlyingTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened, so 5 becomes 5.0; any value other than an Integer or a Double,
		// such as a Float, throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A trail of lightning where the projectile flies
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(LightningParticle.particle, x, y, z, (int) 2, 0.1, 0.1, 0.1, 0);
		}
	}
}
