/*
 * Runs on each inventory tick for the solidified void item and acts only when the holder is in the
 * End below y = -30. It moves the holder straight up to y = 200 at the same x and z, then applies
 * a 1800-tick controlled-falling effect and a 1200-tick second effect. It removes one of the items
 * from a player and plays two sounds. After the move the holder is far above -30, so the condition
 * no longer holds on the following ticks.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.item.SolidifiedVoidItem;
import tortano.potion.ControlledFallingPotionEffect;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class SolidifiedVoidItemInInventoryTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both "world" and "entity" must be non-null. A warning appears only when a key is missing
		// entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure SolidifiedVoidItemInInventoryTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure SolidifiedVoidItemInInventoryTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Falling into the End's void: lift the holder back up, slow the fall and consume one item
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234920_i_
				&& entity.func_226278_cu_() < -30) {
			{
				// The first call moves the entity. For a server player, the network connection is
				// also sent the new location with the current yaw and pitch and no relative flags,
				// so the client follows.
				Entity _ent = entity;
				_ent.func_70634_a(entity.func_226277_ct_(), 200, entity.func_226281_cx_());
				if (_ent instanceof ServerPlayerEntity)
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), 200, entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
			}
			// Durations are in ticks: 1800 is 90 seconds and 1200 is 60 seconds at 20 ticks per
			// second. Both effects use amplifier 0, and reapplying during a later fall goes
			// through the same calls.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ControlledFallingPotionEffect.potion, (int) 1800, (int) 0));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 1200, (int) 0));
			// Only players lose an item. At most one matching item is removed, and the search
			// includes the crafting container.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SolidifiedVoidItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// On the server the sound is broadcast from the block position with no excluded
			// player. Otherwise it is played locally at the exact coordinates. Positions are read
			// after the move, so both sounds come from height 200.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
			// The same server/client split is repeated for the second sound.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")), SoundCategory.PLAYERS, (float) 1, (float) 1,
						false);
			}
		}
	}

}
