/*
 * Handles one use of the book item. When the entity is sneaking it advances a per-entity spell
 * selector; otherwise it casts the selected spell, numbered 1 to 5. Both the selector and the mana
 * pool live in the TortaNoModVariables player-variables capability, and every write goes through
 * ifPresent followed by syncPlayerVariables, so an entity without the capability is never changed.
 * Each spell first checks mana, and only when there is enough does it spend the mana and run its
 * effect: a projectile, a placed light block, a heal, a piercing projectile or a resurrection
 * effect. Every spell that fires also puts the used item on a cooldown, cut to three quarters when
 * the stack carries the Recharge enchantment.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.block.MagicalLightBlock;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ArcaneScepterItem;
import tortano.item.ExorcismItem;
import tortano.item.SearingSmiteItem;
import tortano.potion.ResurrectionPotionEffect;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no instance state, so every call works purely from
 * its dependency map and the entity's capability.
 */
public class ArcaneBookOfLightRightclickedProcedure {
	/**
	 * Expects the keys world, x, y, z, entity and itemstack. A key that is absent logs a warning
	 * and returns, while a key that is present with a null value returns silently, so nothing
	 * below runs unless all six are set.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ArcaneBookOfLightRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ArcaneBookOfLightRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ArcaneBookOfLightRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ArcaneBookOfLightRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneBookOfLightRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure ArcaneBookOfLightRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, so 12 becomes
		// 12.0, and any other boxed type fails the cast with a ClassCastException. These values
		// only place sounds and particles; aiming uses the entity itself.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity both supplies the capability and is the caster. Later branches cast it to
		// LivingEntity or PlayerEntity only after instanceof checks.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking cycles the selected spell from 1 to 5; otherwise the selected spell is cast
		if (entity.func_225608_bj_()) {
			{
				// Reads the current selector through orElse, so a missing capability yields a
				// fresh PlayerVariables default, but the write below is then skipped. The value is
				// computed into a local first because the lambda can only capture an effectively
				// final variable.
				double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1;
				// ifPresent makes the store and the syncPlayerVariables call happen together, and
				// only when the capability exists, so the synced value always matches the stored
				// one.
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Reads back the value just stored. When it passes 5 the selector wraps: 5 becomes 6
			// above and is reset to 1 here, giving the cycle 1, 2, 3, 4, 5, 1.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 5) {
				{
					// Stores 1 through the same ifPresent and sync path as the increment.
					double _setval = (double) 1;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Only selector values 1 to 5 match a branch; any other value, including a non-whole
			// double, makes the use do nothing at all.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
				// Spell 1 costs 5 mana. The test is > 4, so for whole values 5 is the minimum, and
				// 5 leaves 0.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 4) {
					{
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 5;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The projectile is built in the shooter's own world, not the world from
						// the dependencies, and is only added when func_201670_d() is false for
						// that world.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							// The anonymous object is a single-use builder: it creates the
							// SearingSmiteItem projectile, binds the shooter, applies damage 2.2,
							// knockback 0 and fixed settings, then returns it.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new SearingSmiteItem.ArrowCustomEntity(SearingSmiteItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									entityToSpawn.func_70015_d(100);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 2.2F, (int) 0);
							// The spawn point is the shooter's position with 0.1 subtracted from
							// the second coordinate. Direction comes from func_70040_Z() with
							// speed 2.5 and spread 0, and both must be set before func_217376_c
							// adds the entity.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 2.5f,
									0);
							// When the side check above skips this block, mana has still been
							// spent and the cooldown below is still set.
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// Any nonzero Recharge level gives the same reduction: 15 * 0.75 = 11.25,
					// which truncates to 11 ticks instead of 15. The cooldown applies only to
					// players and is keyed on the item of the used stack.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (15 * 0.75));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 15);
					}
				}
			} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
				// Spell 2 needs more than 9 mana and a target found by a block ray trace from
				// func_174824_e(1) to a point 5 units along func_70676_i(1), ignoring fluids. The
				// block at the hit position must be one of three listed block types. The trace is
				// rebuilt for each coordinate and each comparison, so one check can run it up to
				// nine times.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 9 && ((world.func_180495_p(new BlockPos(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
										entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5),
												(entity.func_70676_i(1).field_72449_c * 5)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5), (entity.func_70676_i(1).field_72449_c * 5)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()),
								(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5), (entity.func_70676_i(1).field_72449_c * 5)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
								.func_177230_c() == Blocks.field_150350_a
								|| world.func_180495_p(
										new BlockPos(entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
														entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5),
																(entity.func_70676_i(1).field_72449_c * 5)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177958_n(),
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5), (entity.func_70676_i(1).field_72449_c * 5)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()),
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5), (entity.func_70676_i(1).field_72449_c * 5)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
								.func_177230_c() == Blocks.field_201940_ji
								|| world.func_180495_p(
										new BlockPos(entity.field_70170_p
												.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
														entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5),
																(entity.func_70676_i(1).field_72449_c * 5)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177958_n(),
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5), (entity.func_70676_i(1).field_72449_c * 5)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()),
												(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
														(entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5), (entity.func_70676_i(1).field_72449_c * 5)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
								.func_177230_c() == Blocks.field_201941_jj))) {
					// Spell 2 sets its cooldown before placing the block: 20 ticks, or 15 with
					// Recharge.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (20 * 0.75));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 20);
					}
					// On a World that is not client side, the sound is broadcast with no excluded
					// player; otherwise it is played locally without delay. Either way it uses
					// volume 3 and pitch 1 at x, y, z, not at the targeted block.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))), SoundCategory.PLAYERS, (float) 3,
								(float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))),
								SoundCategory.PLAYERS, (float) 3, (float) 1, false);
					}
					// Runs the same ray trace three more times to rebuild the target position,
					// then places MagicalLightBlock's default state there with flag 3.
					world.func_180501_a(
							new BlockPos(entity.field_70170_p
									.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1),
													entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5),
															(entity.func_70676_i(1).field_72449_c * 5)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1),
															entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5),
																	(entity.func_70676_i(1).field_72449_c * 5)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o()),
									(entity.field_70170_p
											.func_217299_a(
													new RayTraceContext(entity.func_174824_e(1),
															entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a * 5), (entity.func_70676_i(1).field_72448_b * 5),
																	(entity.func_70676_i(1).field_72449_c * 5)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p())),
							MagicalLightBlock.block.func_176223_P(), 3);
					{
						// Unlike the other spells, spell 2 spends its 10 mana after its effect. It
						// re-reads the pool, so the deduction uses the current value; 10 becomes
						// 0.
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 10;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
				// Spell 3 costs 30 mana; the test is > 29, so 30 whole mana is the minimum.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 29) {
					{
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 30;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Writes back the value read from func_110143_aJ plus 14. The -1 fallback is
					// never reached, because the outer check already requires a LivingEntity.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 14);
					// Particles are sent only from a ServerWorld: 21 of them around x, y, z, with
					// spread 1 on each axis and speed 0.12.
					if ((world instanceof ServerWorld)) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 21, 1, 1, 1, 0.12);
					}
					// Plays the same sound as spell 2, split the same way by side, but at volume
					// 2.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))), SoundCategory.PLAYERS, (float) 2,
								(float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))),
								SoundCategory.PLAYERS, (float) 2, (float) 1, false);
					}
					// Spell 3 cooldown is 300 ticks, or 225 with Recharge.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (300 * 0.75));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 300);
					}
				}
			} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4) {
				// Spell 4 costs 60 mana, spent before the projectile is launched.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 59) {
					{
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 60;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Uses the same particle count and spread as spell 3, with a different
					// particle type and speed 0.
					if ((world instanceof ServerWorld)) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, 21, 1, 1, 1, 0);
					}
					{
						// Built and launched like spell 1's projectile, but from ExorcismItem and
						// with the extra piercing argument set to 5.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								// The byte goes to func_213872_b; every other setting matches
								// spell 1's builder.
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrowEntity entityToSpawn = new ExorcismItem.ArrowCustomEntity(ExorcismItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									entityToSpawn.func_213872_b(piercing);
									entityToSpawn.func_70015_d(100);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 2.2F, (int) 0, (byte) 5);
							// Uses the same spawn offset, direction, speed 2.5 and spread 0 as
							// spell 1.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 2.5f,
									0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// Spell 4 cooldown is 300 ticks, or 225 with Recharge. It is set even when the
					// projectile was not spawned on this side.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (300 * 0.75));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 300);
					}
				}
			} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 5) {
				// Holding the scepter gives a longer resurrection effect at a higher cost and also puts the scepter on cooldown
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ArcaneScepterItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == ArcaneScepterItem.block) {
					// With the scepter in either hand the cost is 90. Holding the scepter with
					// only 85 to 89 mana casts nothing, because the cheaper branch below is then
					// not tried.
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 89) {
						{
							double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 90;
							entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The resurrection effect lasts 12000 ticks at amplifier 0, twice the 6000
						// of the branch without the scepter.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(ResurrectionPotionEffect.potion, (int) 12000, (int) 0));
						// Particles spread 0.5 on both horizontal axes and 1 vertically, with
						// speed 0.015.
						if ((world instanceof ServerWorld)) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, 21, 0.5, 1, 0.5, 0.015);
						}
						// Plays the same sound and volume as spell 3, again chosen by side.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))), SoundCategory.PLAYERS, (float) 2,
									(float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))),
									SoundCategory.PLAYERS, (float) 2, (float) 1, false);
						}
						// Book cooldown is 3200 ticks, or 2400 with Recharge.
						if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (3200 * 0.75));
						} else {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 3200);
						}
						// The scepter's own 6000-tick cooldown ignores Recharge and is set on
						// ArcaneScepterItem.block whichever hand holds it.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(ArcaneScepterItem.block, (int) 6000);
					}
				} else {
					// Without the scepter the cost is 85 mana; 85 leaves 0.
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 84) {
						{
							double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 85;
							entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// This cheaper variant gives the same effect for 6000 ticks at amplifier
						// 0.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(ResurrectionPotionEffect.potion, (int) 6000, (int) 0));
						// Uses the same particle burst as the scepter branch.
						if ((world instanceof ServerWorld)) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, 21, 0.5, 1, 0.5, 0.015);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))), SoundCategory.PLAYERS, (float) 2,
									(float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.evoker.cast_spell"))),
									SoundCategory.PLAYERS, (float) 2, (float) 1, false);
						}
						// Book cooldown is 500 ticks, or 375 with Recharge. No scepter cooldown is
						// set in this branch.
						if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (500 * 0.75));
						} else {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 500);
						}
					}
				}
			}
		}
	}
}
