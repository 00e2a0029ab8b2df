/*
 * Decides whether the arcane scepter may be used as a ranged item. It answers true only when the
 * stack from func_184592_cb holds none of the twenty-four spell books: plain, Elden and Arcane
 * tiers of Earth, Fire, Ice, Thunder, Water, Wind, Chaos and Light. The stack from func_184614_ca
 * is never looked at, so what that accessor returns has no effect. When the entity dependency is
 * missing or null, the answer is false, so the scepter is refused rather than allowed.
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
import tortano.item.BookOfChaosItem;
import tortano.item.BookOfEarthItem;
import tortano.item.BookOfFireItem;
import tortano.item.BookOfIceItem;
import tortano.item.BookOfLightItem;
import tortano.item.BookOfThunderItem;
import tortano.item.BookOfWaterItem;
import tortano.item.BookOfWindItem;
import tortano.item.EldenBookOfChaosItem;
import tortano.item.EldenBookOfEarthItem;
import tortano.item.EldenBookOfFireItem;
import tortano.item.EldenBookOfIceItem;
import tortano.item.EldenBookOfLightItem;
import tortano.item.EldenBookOfThunderItem;
import tortano.item.EldenBookOfWaterItem;
import tortano.item.EldenBookOfWindItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ArcaneScepterCanUseRangedItemProcedure {
	/**
	 * Called with a dependency map whose only key is entity; every other entry is ignored.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent entity key logs a warning, while an entity key mapped to null returns false
		// without logging anything.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneScepterCanUseRangedItem!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The result is a single chain of twenty-four != tests joined by &&, so it stops at the
		// first book that matches and returns false. Example: BookOfIceItem in the func_184592_cb
		// stack passes the three Earth and three Fire tests, fails the seventh test, and the
		// method returns false. A stack holding any other item passes all twenty-four tests and
		// returns true. For a non-living entity, each test uses ItemStack.field_190927_a instead.
		// To add a book, another clause must be added to this chain.
		return ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() != BookOfEarthItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfEarthItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfEarthItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfFireItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfFireItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfFireItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfIceItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfIceItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfIceItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfThunderItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfThunderItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfThunderItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfWaterItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfWaterItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfWaterItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfWindItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfWindItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfWindItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfChaosItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfChaosItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != ArcaneBookOfChaosItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != BookOfLightItem.block
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() != EldenBookOfLightItem.block
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() != ArcaneBookOfLightItem.block)))))))))))))))))))))));
	}
}
