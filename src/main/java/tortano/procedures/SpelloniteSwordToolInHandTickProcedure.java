/*
 * Chooses the sword's model variant on each call by writing a "CustomModelData" number into the
 * held sword stack, picked from the book in the wielder's func_184592_cb stack. The if-else chain
 * checks the same eight Elden/Arcane book pairs, in the same order, as
 * SpelloniteSwordLivingEntityIsHitWithToolProcedure. Earth through Light map to 2 through 9, and 1
 * is written when no pair matches.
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

public class SpelloniteSwordToolInHandTickProcedure {

	/**
	 * Both dependencies must be present and non-null, otherwise it returns before writing, and the
	 * stack keeps whatever number the last successful call stored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure SpelloniteSwordToolInHandTick!");
			return;
		}

		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure SpelloniteSwordToolInHandTick!");
			return;
		}

		// The itemstack dependency is the stack that gets retagged; the book is read separately
		// from the entity, so the two stacks are never the same object unless the caller passes
		// them so.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A non-living entity falls back to ItemStack.field_190927_a, matches no book and ends in
		// the else branch, which writes 1.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfEarthItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfEarthItem.block) {
			// The value is written as a double through func_74780_a on the compound from
			// func_196082_o. It is rewritten on every call even when unchanged, so swapping from a
			// Fire book to an Ice one switches 3 to 4 on the next call.
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 2);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfFireItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfFireItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 3);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfIceItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfIceItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 4);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfThunderItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfThunderItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 5);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWaterItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWaterItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 6);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfWindItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfWindItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 7);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfChaosItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfChaosItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 8);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == EldenBookOfLightItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneBookOfLightItem.block) {
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 9);
		} else {
			// The default covers an empty func_184592_cb stack and any item that is not one of the
			// sixteen books.
			itemstack.func_196082_o().func_74780_a("CustomModelData", (double) 1);
		}
	}
}
