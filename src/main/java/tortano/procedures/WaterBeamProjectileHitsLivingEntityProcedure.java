/*
 * Calls func_70066_B on the entity it is given.
 */
package tortano.procedures;

import tortano.TortaNoMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class WaterBeamProjectileHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure WaterBeamProjectileHitsLivingEntity!");
			return;
		}
		// Any Entity is accepted here, living or not; unlike the other hit procedures, there is no
		// instanceof check.
		Entity entity = (Entity) dependencies.get("entity");
		// The water puts out the fire of what it hits
		entity.func_70066_B();
	}
}
