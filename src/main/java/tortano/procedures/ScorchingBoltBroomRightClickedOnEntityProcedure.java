/*
 * Handles a source entity right-clicking a target. It acts only if the source holds the spellonite
 * block's item in either hand. A player source loses one such item. The target then gains an
 * effect at amplifier 1 for 6000 ticks, which is five minutes at 20 ticks per second. If the
 * target already has that effect, 6000 ticks are added to the time it has left instead.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.block.SpelloniteBlockBlock;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ScorchingBoltBroomRightClickedOnEntityProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both "entity" and "sourceentity" must be non-null, or nothing happens. A warning is
		// logged only for a key that is missing from the map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ScorchingBoltBroomRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ScorchingBoltBroomRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if ((((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == SpelloniteBlockBlock.block
				.func_199767_j())
				|| (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a))
						.func_77973_b() == SpelloniteBlockBlock.block.func_199767_j())) {
			// Only players lose an item; a non-player source still applies the effect. The
			// inventory call removes at most one item matching the block's item, and its search
			// also covers the crafting container.
			if (sourceentity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SpelloniteBlockBlock.block);
				((PlayerEntity) sourceentity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			// This first anonymous check only reports whether the target already carries the
			// effect. The second one below reads the remaining duration of that same instance.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76424_c) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (new Object() {
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76424_c) {
										return effect.func_76459_b();
									}
								}
							}
							return 0;
						}
					}.check(entity) + 6000), 1, (false), (false)));
			} else {
				// A target without the effect gets a plain 6000-tick instance.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 6000, 1, (false), (false)));
			}
		}
	}

}
