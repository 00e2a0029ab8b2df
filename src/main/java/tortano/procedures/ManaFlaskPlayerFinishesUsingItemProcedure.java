/*
 * Refills mana on the entity's player-variables capability. When ManaAmount is below 100 it adds
 * 20, then clamps any result above 100 back to 100, syncing after each write. Example: 90 becomes
 * 110 and then 100, 70 becomes 90, and 100 or more is left unchanged.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class ManaFlaskPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call with no change, and the warning appears only when
		// the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ManaFlaskPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount < 100)) {
			{
				double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount + 20);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Reads back the value just written, since ifPresent runs the setter before returning.
			if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 100)) {
				{
					double _setval = 100;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
