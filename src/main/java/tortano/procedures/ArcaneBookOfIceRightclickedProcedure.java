/*
 * Handles a right-click with the ice spellbook. It reads the world, position, caster and item
 * stack from a dependency map, then either advances the caster's selected spell or casts it. The
 * spell number and mana live in the player-variables capability and are read from it again at each
 * step; each change to either is written back through ifPresent and synced. A cast checks and
 * deducts mana, then may spawn projectiles from the caster's eye, run effect commands around the
 * click position, play sounds and particles, and put the item on a cooldown that the recharge
 * enchantment shortens. The fifth spell with the scepter held also schedules a delayed projectile
 * through a one-shot listener on the Forge event bus that unregisters itself after firing.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ArcaneScepterItem;
import tortano.item.IceCometItem;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ArcaneBookOfIceRightclickedProcedure {
	/**
	 * A missing dependency only returns, with no exception. Every later read of the capability
	 * falls back to a fresh PlayerVariables. An entity without the capability is therefore judged
	 * by the fallback's values, while all writes through ifPresent are skipped for it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without logging; only a key absent from the map logs a
		// warning. The same pattern repeats for all six dependencies.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ArcaneBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ArcaneBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ArcaneBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ArcaneBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneBookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure ArcaneBookOfIceRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened; any other type
		// fails the cast with a ClassCastException. These are the click position used for
		// commands, sounds and particles, not the shooter's position.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is the caster. Later steps assume only Entity and check for LivingEntity or
		// PlayerEntity where they need more.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking cycles through spells 1 to 5
		if (entity.func_225608_bj_()) {
			{
				// Reads the current spell number and adds one. The write happens inside ifPresent,
				// so nothing is stored for an entity without the capability, and the sync after it
				// keeps the client copy in step.
				double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1;
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Re-reads the value just written, so this check sees the incremented number. For
			// example, 5 becomes 6 here and is reset to 1, giving the cycle 1, 2, 3, 4, 5, 1; a
			// stored 7 becomes 8 and also resets to 1.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 5) {
				double _setval = 1;
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Casting path: the chain of equality checks picks one spell. A spell number outside 1
			// to 5, or a fractional one, casts nothing.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
				// Spell 1 needs mana above 4 and costs 5; for example, 12 mana leaves 7. With too
				// little mana nothing happens and no cooldown is set.
				if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 4)) {
					{
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 5;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Mana is deducted on whichever side runs this code, but only a level that
						// is not client-side creates the projectile.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							// The anonymous helper builds the icicle projectile, sets its shooter,
							// damage 2.5 and knockback 0, and makes it silent.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new IcicleItem.ArrowCustomEntity(IcicleItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 2.5, 0);
							// Starts the projectile at the shooter's horizontal position, 0.1
							// below eye height. It is then launched along the look vector at speed
							// 2.6 with no inaccuracy.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 2.6, 0);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// Any level of the recharge enchantment cuts this item's cooldown from 10 to 7
					// ticks; the level itself is not otherwise used. Only players get a cooldown.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 7);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 10);
					}
				}
			} else {
				// Each else branch reads the spell number from the capability again instead of
				// reusing one value.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
					// Spell 2 needs mana above 24 and costs 25. It fires a snow star projectile
					// with damage 3.5 at the same speed and offset as spell 1.
					if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 24)) {
						{
							double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 25;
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
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new SnowStarItem.ArrowCustomEntity(SnowStarItem.arrow, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_174810_b(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 3.5, 0);
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
								_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 2.6, 0);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
						// Cooldown is 200 ticks, or 150 with the recharge enchantment, a quarter
						// less.
						if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 150);
						} else {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 200);
						}
					}
				} else {
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
						// Spell 3 needs mana above 29 and costs 30. It fires nothing and instead
						// acts on entities around the click position.
						if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 29)) {
							{
								double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 30;
								entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Runs through a permission-level-4 command source placed at the click
							// position. The selector hits every non-player entity within 15 blocks
							// and gives slowness for 15 seconds at amplifier 4, with particles
							// shown. Outside a server world the command is skipped.
							if (world instanceof ServerWorld)
								((World) world).func_73046_m().func_195571_aL()
										.func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
														((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
														null).func_197031_a(),
												("effect give @e[type=!player,distance=..15] minecraft:slowness 15 4 false"));
							// Same area and duration, with weakness at amplifier 10.
							if (world instanceof ServerWorld)
								((World) world).func_73046_m().func_195571_aL()
										.func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
														((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
														null).func_197031_a(),
												("effect give @e[type=!player,distance=..15] minecraft:weakness 15 10 false"));
							// Same area and duration, with mining fatigue at amplifier 3.
							if (world instanceof ServerWorld)
								((World) world).func_73046_m().func_195571_aL()
										.func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
														((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
														null).func_197031_a(),
												("effect give @e[type=!player,distance=..15] minecraft:mining_fatigue 15 3 false"));
							// Server-broadcast burst of 30 small snowflakes, spread 2 blocks on
							// each axis around the click position with speed 0.12.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, 30, 2, 2, 2, 0.12);
							// A single particle with upward motion, added through the world
							// directly rather than broadcast by the server.
							world.func_195594_a(ParticleTypes.field_197626_s, x, y, z, 0, 1, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, 24, 2, 2, 2, 0.12);
							// On the server, the sound plays at the click block for nearby players
							// with no player excluded. Otherwise it plays locally at the exact
							// coordinates.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.snow.break")),
										SoundCategory.PLAYERS, (float) 3, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.snow.break")),
										SoundCategory.PLAYERS, (float) 3, (float) 1, false);
							}
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.glass.break")),
										SoundCategory.PLAYERS, (float) 2, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z,
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.glass.break")),
										SoundCategory.PLAYERS, (float) 2, (float) 1, false);
							}
							// Cooldown is 600 ticks, or 450 with the recharge enchantment.
							if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 450);
							} else {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 600);
							}
						}
					} else {
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4) {
							// Spell 4 needs mana above 2, costs 3 and acts only on the caster. It
							// sets no cooldown, so it can be cast again at once while mana lasts.
							if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 2)) {
								{
									double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 3;
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Each effect lasts 30 ticks with the ambient and particle flags
								// off. The amplifiers are 199, 30, 20 and 199, in that order. A
								// non-living caster gets none of them.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 199, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 30, 30, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 30, 20, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 30, 199, (false), (false)));
								// Adds 0.25 to current health; for example, 10 becomes 10.25. The
								// -1 fallback is never reached because the outer check already
								// requires a living entity.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.25));
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.snow.place")),
											SoundCategory.PLAYERS, (float) 2, (float) 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.snow.place")),
											SoundCategory.PLAYERS, (float) 2, (float) 1, false);
								}
								// Particles are centred on the click position in a narrow column,
								// spread 0.6 across and 1 up.
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, 20, 0.6, 1, 0.6, 0.08);
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, 15, 0.6, 1, 0.6, 0.08);
							}
						} else {
							if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 5) {
								// Without the scepter in either hand a single ice comet is fired
								if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77973_b() != ArcaneScepterItem.block)
										&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
												: ItemStack.field_190927_a).func_77973_b() != ArcaneScepterItem.block)) {
									// Spell 5 without the scepter needs mana above 69 and costs
									// 70. It fires one ice comet with damage 3 at speed 3.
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
										{
											Entity _shootFrom = entity;
											World projectileLevel = _shootFrom.field_70170_p;
											if (!projectileLevel.func_201670_d()) {
												ProjectileEntity _entityToSpawn = new Object() {
													public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
														AbstractArrowEntity entityToSpawn = new IceCometItem.ArrowCustomEntity(IceCometItem.arrow,
																world);
														entityToSpawn.func_212361_a(shooter);
														entityToSpawn.func_70239_b(damage);
														entityToSpawn.func_70240_a(knockback);
														entityToSpawn.func_174810_b(true);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity, (float) 3, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
														_shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, (float) 3, 0);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
										}
										// Cooldown is 500 ticks, or 375 with the recharge
										// enchantment.
										if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 375);
										} else {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 500);
										}
									}
								} else {
									// With the scepter, the same 70 mana buys a snow star now and
									// a stronger comet five ticks later. It also applies area
									// effects and puts both the book and the scepter on long
									// cooldowns.
									if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 69)) {
										{
											double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 70;
											entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.ManaAmount = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											// This snow star leaves faster than spell 2's, at
											// speed 3.8 instead of 2.6.
											Entity _shootFrom = entity;
											World projectileLevel = _shootFrom.field_70170_p;
											if (!projectileLevel.func_201670_d()) {
												ProjectileEntity _entityToSpawn = new Object() {
													public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
														AbstractArrowEntity entityToSpawn = new SnowStarItem.ArrowCustomEntity(SnowStarItem.arrow,
																world);
														entityToSpawn.func_212361_a(shooter);
														entityToSpawn.func_70239_b(damage);
														entityToSpawn.func_70240_a(knockback);
														entityToSpawn.func_174810_b(true);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity, (float) 3.5, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
														_shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, (float) 3.8, 0);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
										}
										// Fires a stronger ice comet after a short delay of server ticks
										new Object() {
											// Counts completed server ticks since registration.
											// The listener stays on the event bus until this count
											// reaches waitTicks.
											private int ticks = 0;
											private float waitTicks;
											private IWorld world;

											// Registering makes the event bus call tick on every
											// server tick. The object stays reachable through the
											// bus until run unregisters it.
											public void start(IWorld world, int waitTicks) {
												this.waitTicks = waitTicks;
												MinecraftForge.EVENT_BUS.register(this);
												this.world = world;
											}

											@SubscribeEvent
											public void tick(TickEvent.ServerTickEvent event) {
												// Counting only the END phase makes each server tick
												// count once, since the event fires for both phases.
												// With waitTicks 5, run happens at the end of the
												// fifth tick.
												if (event.phase == TickEvent.Phase.END) {
													this.ticks += 1;
													if (this.ticks >= this.waitTicks)
														run();
												}
											}

											// Position and aim are read when the delay ends, so
											// the comet follows where the caster looks five ticks
											// after the cast, not at cast time. It uses damage 10
											// and speed 3.
											private void run() {
												{
													Entity _shootFrom = entity;
													World projectileLevel = _shootFrom.field_70170_p;
													if (!projectileLevel.func_201670_d()) {
														ProjectileEntity _entityToSpawn = new Object() {
															public ProjectileEntity getArrow(World world, Entity shooter, float damage,
																	int knockback) {
																AbstractArrowEntity entityToSpawn = new IceCometItem.ArrowCustomEntity(
																		IceCometItem.arrow, world);
																entityToSpawn.func_212361_a(shooter);
																entityToSpawn.func_70239_b(damage);
																entityToSpawn.func_70240_a(knockback);
																entityToSpawn.func_174810_b(true);
																return entityToSpawn;
															}
														}.getArrow(projectileLevel, entity, (float) 10, 0);
														_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(),
																_shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
														_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
																_shootFrom.func_70040_Z().field_72449_c, (float) 3, 0);
														projectileLevel.func_217376_c(_entityToSpawn);
													}
												}
												// Unregistering stops further calls. Without it, the
												// comet would fire again on every later tick,
												// because ticks stays at or above waitTicks.
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(world, (int) 5);
										// These area effects repeat spell 3's slowness and
										// weakness but leave out mining fatigue. They run at once,
										// before the delayed comet.
										if (world instanceof ServerWorld)
											((World) world).func_73046_m().func_195571_aL()
													.func_197059_a(
															new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
																	Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""),
																	((World) world).func_73046_m(), null).func_197031_a(),
															("effect give @e[type=!player,distance=..15] minecraft:slowness 15 4 false"));
										if (world instanceof ServerWorld)
											((World) world).func_73046_m().func_195571_aL()
													.func_197059_a(
															new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
																	Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""),
																	((World) world).func_73046_m(), null).func_197031_a(),
															("effect give @e[type=!player,distance=..15] minecraft:weakness 15 10 false"));
										// Uses the same snow-place sound and narrow particle
										// column as spell 4.
										if (world instanceof World && !world.func_201670_d()) {
											((World) world).func_184133_a(null, new BlockPos(x, y, z),
													(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("block.snow.place")),
													SoundCategory.PLAYERS, (float) 2, (float) 1);
										} else {
											((World) world).func_184134_a(x, y, z,
													(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("block.snow.place")),
													SoundCategory.PLAYERS, (float) 2, (float) 1, false);
										}
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, 20, 0.6, 1, 0.6, 0.08);
										if (world instanceof ServerWorld)
											((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, 15, 0.6, 1, 0.6, 0.08);
										// Cooldown on the book is 2400 ticks, or 1800 with the
										// recharge enchantment.
										if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, (itemstack)) != 0) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 1800);
										} else {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 2400);
										}
										// The scepter gets a fixed 6000-tick cooldown that the
										// enchantment does not shorten.
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(ArcaneScepterItem.block, 6000);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
