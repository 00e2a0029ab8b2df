/*
 * Handles a right-click with the held item, using the world, position, entity and item stack
 * passed in a dependency map. While the entity sneaks, it moves the selected spell forward;
 * otherwise it casts the selected spell. The spell number and the mana amount live in the entity's
 * player-variables capability. Each change reads the value, computes the new one, writes it back
 * through ifPresent and then syncs. An entity without the capability reads a fresh default
 * PlayerVariables and keeps no changes. Casting checks mana, deducts the cost, applies the spell's
 * effect and, for spells 1, 2 and 4, starts an item cooldown that the Recharge enchantment
 * shortens.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.BubbleCanonItem;
import tortano.item.WaterBeamItem;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class EldenBookOfWaterRightclickedProcedure {
	/**
	 * Single entry point. It validates all six dependencies before reading any of them, so nothing
	 * below runs with a missing world, coordinate, entity or item stack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always aborts, but the warning is logged only when the key is absent. A key
		// that is present but mapped to null returns without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure EldenBookOfWaterRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure EldenBookOfWaterRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure EldenBookOfWaterRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure EldenBookOfWaterRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure EldenBookOfWaterRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure EldenBookOfWaterRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and both are widened to double. Any other
		// boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking cycles through spells 1 to 4; otherwise the selected spell is cast
		if (entity.func_225608_bj_()) {
			{
				// Advances the spell by one and writes it back before the range check below, so
				// that check sees the new value.
				double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1;
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wraps the cycle: a stored 4 becomes 5 here and is reset to 1, giving the order 1, 2,
			// 3, 4, 1. A value outside 1 to 4 that arrives some other way, such as 0, matches no
			// casting branch below, so nothing is cast until sneaking brings it back into range.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 4) {
				{
					double _setval = 1;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Each spell reads Spellnumber afresh from the capability. Only one branch of this
			// if/else chain can run per click.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
				// Spell 1 needs more than 9 mana and costs 10. With whole-number mana, 10 is the
				// least that casts, leaving 0.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 9) {
					{
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 10;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The projectile is built and added only when the shooter's own world is
						// not client-side, so a client-side call spawns nothing but still pays
						// mana and starts the cooldown.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							// Anonymous factory that builds the custom arrow entity and sets its
							// shooter, damage and knockback before returning it.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new BubbleCanonItem.ArrowCustomEntity(BubbleCanonItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 1.6f, 0);
							// Spawns at the shooter's eye height minus 0.1, at the shooter's x and
							// z.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							// Launches along the shooter's look vector at speed 2 with zero
							// inaccuracy.
							_entityToSpawn.func_70186_c((_shootFrom.func_70040_Z().field_72450_a), (_shootFrom.func_70040_Z().field_72448_b), (_shootFrom.func_70040_Z().field_72449_c), 2f, 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// The cooldown is 18 ticks when the Recharge enchantment is present at any
					// level, otherwise 25. It is set only for players.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 18);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 25);
					}
				}
			} else {
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
					// Spell 2 needs more than 49 mana and costs 50.
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 49) {
						{
							double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 50;
							entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Removes six status effects from a living caster. Each removal is guarded
						// separately, so a non-living entity still pays mana and gets the sound
						// and particles.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76440_q);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76431_k);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76438_s);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76421_d);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76437_t);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
						// On the server, the sound plays at the block position for nearby players,
						// with no player excluded. On the client, the local play method is used
						// instead.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundCategory.PLAYERS, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundCategory.PLAYERS, (float) 1, (float) 1,
									false);
						}
						// 30 particles with a spread of 1 on each axis and speed 1, emitted only
						// from a server world.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197622_o, x, y, z, 30, 1, 1, 1, 1);
						// The cooldown is 135 ticks with Recharge and 180 without.
						if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 135);
						} else {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 180);
						}
					}
				} else {
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
						// Spell 3 needs more than 5 mana and costs 6. It is the cheapest spell and
						// the only one that sets no cooldown, so it can be cast on every click
						// while mana lasts.
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 5) {
							{
								double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 6;
								entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _shootFrom = entity;
								World projectileLevel = _shootFrom.field_70170_p;
								// Same spawn path as spell 1, with a different projectile type.
								if (!projectileLevel.func_201670_d()) {
									ProjectileEntity _entityToSpawn = new Object() {
										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
											AbstractArrowEntity entityToSpawn = new WaterBeamItem.ArrowCustomEntity(WaterBeamItem.arrow, world);
											entityToSpawn.func_212361_a(shooter);
											entityToSpawn.func_70239_b(damage);
											entityToSpawn.func_70240_a(knockback);
											entityToSpawn.func_174810_b(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 0.4f, 0);
									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
									// Faster launch than spell 1: speed 3.3 against 2, still with
									// zero inaccuracy.
									_entityToSpawn.func_70186_c((_shootFrom.func_70040_Z().field_72450_a), (_shootFrom.func_70040_Z().field_72448_b), (_shootFrom.func_70040_Z().field_72449_c), 3.3f, 0);
									projectileLevel.func_217376_c(_entityToSpawn);
								}
							}
						}
					} else {
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4) {
							// Spell 4 is the most expensive: it needs more than 69 mana and costs
							// 70.
							if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 69) {
								{
									double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 70;
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Grants three effects at amplifier 0. The first lasts 300 ticks
								// and the other two 1200 each. All are marked ambient, with
								// particles hidden.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 300, 0, true, false));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 1200, 0, true, false));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, 1200, 0, true, false));
								// 45 particles with a spread of 2 on each axis and speed 0,
								// emitted only from a server world.
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 45, 2, 2, 2, 0);
								// Same server-versus-client sound split as spell 2, but at volume
								// 2.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.PLAYERS, (float) 2,
											(float) 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.PLAYERS, (float) 2,
											(float) 1, false);
								}
								// The cooldown is 225 ticks with Recharge and 300 without. As with
								// every cooldown here, it is only applied when the entity is a
								// player.
								if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 225);
								} else {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 300);
								}
							}
						}
					}
				}
			}
		}
	}
}
