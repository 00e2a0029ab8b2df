/*
 * Returns true while the entity holds StarlightGemItem.block in the stack from func_184614_ca or
 * from func_184592_cb, and false otherwise.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.item.StarlightGemItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class StarlightGemMakeItemGlowProcedure {

	/**
	 * A missing or null entity returns false, so callers see the same result as when no gem is
	 * held.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure StarlightGemMakeItemGlow!");
			return false;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities fall back to ItemStack.field_190927_a for both stacks and so always
		// return false; the second stack is checked only when the first does not match.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == StarlightGemItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == StarlightGemItem.block) {
			return true;
		}
		return false;
	}
}
