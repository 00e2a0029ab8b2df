/*
 * Negates the first and third components of the entity's func_213322_ci() vector and keeps the
 * second, each time the procedure runs.
 */
package tortano.procedures;

import tortano.TortaNoMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ConfusionOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ConfusionOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: (0.3, -0.08, -0.1) becomes (-0.3, -0.08, 0.1), so two calls in a row restore
		// the original values.
		entity.func_213293_j(entity.func_213322_ci().func_82615_a() * -1, entity.func_213322_ci().func_82617_b(), entity.func_213322_ci().func_82616_c() * -1);
	}
}
