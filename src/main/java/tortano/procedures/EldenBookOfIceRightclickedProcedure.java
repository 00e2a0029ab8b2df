/*
 * Handles one use of a spell book item, driven by a dependency map. After checking that world, x,
 * y, z, entity and itemstack are all present, it either advances the entity's selected spell
 * number (when func_225608_bj_ is true) or casts the selected spell. Spell state lives in the
 * TortaNoModVariables player capability: Spellnumber picks one of four spells and ManaAmount pays
 * for them, and every write goes through ifPresent followed by syncPlayerVariables. Spells 1 and 2
 * fire a projectile, spell 3 runs effect commands with particles and sounds around (x, y, z), and
 * spell 4 applies four effects to the caster.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.IcicleItem;
import tortano.item.SnowStarItem;
import tortano.particle.BigSnowflakeParticle;
import tortano.particle.SmallSnowflakeParticle;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; everything comes from the dependency map and the entity's capability,
 * so calls do not depend on each other except through that capability.
 */
public class EldenBookOfIceRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns when the value is null, but it only logs when the key is absent
		// entirely, so a key mapped to null ends the call silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure EldenBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure EldenBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure EldenBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure EldenBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure EldenBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure EldenBookOfIceRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer and Double are accepted here; an Integer is unboxed and widened, and any
		// other boxed type such as Float or Long throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This branch only cycles the selection and casts nothing, so a spell is never cast on the
		// same call that changes it.
		if (entity.func_225608_bj_()) {
			{
				// The new value is computed before the lambda because the lambda can only capture
				// effectively final locals. If the capability is absent, the read falls back to a
				// fresh PlayerVariables and ifPresent skips the write, so nothing changes.
				double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1.0);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wraps the selection, for example 4 + 1 = 5, which is greater than 4 and resets to 1,
			// giving the cycle 1, 2, 3, 4, 1.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 4.0) {
				{
					double _setval = 1.0;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Spells are chosen by exact double equality in a nested else chain, so any other
			// Spellnumber, such as 0 or 2.5, casts nothing.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1.0) {
				// The gate is one below the cost: with mana 10 the spell casts and leaves 0, while
				// with mana 9 nothing happens and no cooldown is set.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 9.0) {
					{
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 10.0);
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Mana is already deducted before this side check, so the deduction
						// happens even when func_201670_d is true and no projectile spawns.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							// The anonymous class only exists to build the arrow with the damage
							// and knockback arguments passed in; here those are 2 and 0.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World level, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new IcicleItem.ArrowCustomEntity(IcicleItem.arrow, level);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 2, 0);
							// The spawn point uses the shooter's func_226277_ct_ and
							// func_226281_cx_ values, with the middle coordinate taken 0.1 below
							// func_226280_cw_.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
									_shootFrom.func_70040_Z().field_72449_c, (float) 2.3, (float) 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// The delay is 18 when the EnchantmentHelper lookup for RechargeEnchantment on
					// the stack is nonzero and 25 otherwise; the ratio of about 0.72 is close to
					// the other spells' 187/250 and 337/450.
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
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2.0) {
					// Spell 2 follows the same pattern as spell 1, with cost 30 behind a > 29
					// gate, a SnowStarItem projectile with damage 2.5, and delays of 187 or 250.
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 29.0) {
						{
							double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 30.0);
							entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							Entity _shootFrom = entity;
							World projectileLevel = _shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World level, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new SnowStarItem.ArrowCustomEntity(SnowStarItem.arrow, level);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_174810_b(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 2.5, 0);
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
										_shootFrom.func_226281_cx_());
								_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
										_shootFrom.func_70040_Z().field_72449_c, (float) 2.3, (float) 0);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
						// Because this check runs after the mana check passes, a failed cast never
						// sets a delay.
						if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 187);
						} else {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 250);
						}
					}
				} else {
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3.0) {
						// Spell 3 costs 40 behind a > 39 gate and spawns no projectile; all its
						// effects are centred on the dependency coordinates rather than on the
						// entity.
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 39.0) {
							{
								double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 40.0);
								entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Each command gets its own CommandSource at (x, y, z) and targets
							// non-player entities within 15 blocks, so the caster, being a player,
							// is excluded. The three commands are skipped unless the world is a
							// ServerWorld.
							if (world instanceof ServerWorld)
								((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(), "effect give @e[type=!player,distance=..15] minecraft:slowness 15 4 false");
							if (world instanceof ServerWorld)
								((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(), "effect give @e[type=!player,distance=..15] minecraft:weakness 15 10 false");
							if (world instanceof ServerWorld)
								((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
										new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(), "effect give @e[type=!player,distance=..15] minecraft:mining_fatigue 15 3 false");
							// The two snowflake bursts (30 then 24) are only sent through
							// ServerWorld, while the call between them goes to func_195594_a on
							// any IWorld.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, 30, 2,
										2, 2, 0.12);
							}
							world.func_195594_a(ParticleTypes.field_197626_s, x, y, z, 0, 1, 0);
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, 24, 2, 2, 2,
										0.12);
							}
							// When world is a World and func_201670_d is false, the sound is
							// played with a null player at a BlockPos. Otherwise the coordinate
							// form is used, which still casts world to World.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.break")),
										SoundCategory.PLAYERS, (float) 3, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.snow.break")), SoundCategory.PLAYERS, (float) 3, (float) 1, false);
							}
							// This is a second layered sound at a lower first float argument (2
							// instead of 3), chosen by the same branch rule as the one above.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
										SoundCategory.PLAYERS, (float) 2, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.glass.break")), SoundCategory.PLAYERS, (float) 2, (float) 1, false);
							}
							// The spell 3 delay is 337 with RechargeEnchantment present and 450
							// without.
							if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 337);
							} else {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 450);
							}
						}
					} else {
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4.0) {
							// Spell 4 costs 5 behind a > 4 gate and sets no item delay, so it can
							// repeat on every qualifying use.
							if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 4.0) {
								{
									double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 5.0);
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Each effect uses the first int argument 30 with amplifier values
								// 199, 30, 20 and 199 in turn, and false for both flags.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 199, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76437_t, 30, 30, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76419_f, 30, 20, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76429_m, 30, 199, (false), (false)));
								// The -1 fallback is never used because the enclosing instanceof
								// already holds; the value passed is func_110143_aJ plus 0.1.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity)
											.func_70606_j((float) ((entity instanceof LivingEntity
													? ((LivingEntity) entity).func_110143_aJ()
													: -1) + 0.1));
								}
								// The spell 4 sound follows the same side rule as spell 3 but uses
								// block.snow.place.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.place")),
											SoundCategory.PLAYERS, (float) 2, (float) 1);
								} else {
									((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.snow.place")), SoundCategory.PLAYERS, (float) 2, (float) 1, false);
								}
								// These bursts are smaller and tighter than spell 3's: counts of
								// 15 and 13, with spreads of 0.6, 1 and 0.6 instead of 2 on each
								// axis.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, 15, 0.6,
											1, 0.6, 0.09);
								}
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, 13, 0.6, 1,
											0.6, 0.09);
								}
							}
						}
					}
				}
			}
		}
	}
}
