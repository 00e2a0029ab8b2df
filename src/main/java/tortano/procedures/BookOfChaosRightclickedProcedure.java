/*
 * Handles a right-click with the chaos book item. It first reads the world, position, entity and
 * item stack from a dependency map. When the entity is sneaking it moves to the next spell;
 * otherwise it casts the selected spell. The selected spell (Spellnumber) and mana (ManaAmount)
 * live in a player-variables capability on the entity, and each write sets the field and then
 * calls syncPlayerVariables. Spell 1 fires a ChaosBoltItem projectile, spell 2 shifts the entity
 * along its facing axis when the blocks three ahead qualify, and spell 3 fires a piercing
 * DesintegrateItem projectile. Every cast must pass a mana check and then deducts its cost.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ChaosBoltItem;
import tortano.item.DesintegrateItem;
import tortano.particle.InterdimensionalVoidRiftParticle;

import java.util.Collections;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no state of its own: each call works only from its dependency map and from the capability
 * data on the entity.
 */
public class BookOfChaosRightclickedProcedure {

	/**
	 * Expects the keys world, x, y, z, entity and itemstack. The coordinates are the block
	 * position used for the spell 2 block checks, the particles and the sounds. Spell 2 moves the
	 * entity from its own exact position instead.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Any null value ends the call before anything changes.
		if (dependencies.get("world") == null) {
			// The warning is logged only when the key is missing entirely. A key that is present
			// but mapped to null returns silently.
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure BookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure BookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure BookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure BookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure BookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure BookOfChaosRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive boxed as Integer or Double, and both are widened to double. Any
		// other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking cycles the selected spell 1 -> 2 -> 3 -> 1
		if (entity.func_225608_bj_()) {
			{
				// The current value is read through orElse with a fresh PlayerVariables. If the
				// entity lacks the capability, the sum comes from that throwaway object, and
				// ifPresent below writes nothing.
				double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1;
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wraps after the increment rather than before, so 3 becomes 4 and is then reset to 1.
			// A stored value of 1 or 2 just advances by one. Each step syncs separately, so a wrap
			// sends two updates.
			if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber) > 3) {
				{
					double _setval = 1;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// The spell chain below is checked in the order 1, 2, 3. Any other Spellnumber value
			// casts nothing.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
				// Spell 1 needs more than 14 mana and costs 15. For example, 20 mana passes and
				// leaves 5, while 14 fails and nothing happens, with no cooldown.
				if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) > 14) {
					{
						// Mana is deducted on whichever side runs this call. Only the projectile
						// spawn below is limited to the server.
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) - 15;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						// Spawning on the client would create an entity the server never knows
						// about, so the bolt is built only when the entity's world is not remote.
						if (!projectileLevel.func_201670_d()) {
							// The anonymous object only bundles the setup of a new ChaosBoltItem
							// arrow. It sets the shooter, damage 2 and knockback 0, and marks the
							// arrow silent.
							ProjectileEntity projectile = new Object() {
								public ProjectileEntity getArrow(World worldIn, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ChaosBoltItem.ArrowCustomEntity(ChaosBoltItem.arrow, worldIn);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 2, 0);
							// Starts the bolt at the shooter's eye height minus 0.1, at the
							// shooter's x and z.
							projectile.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
							// Aims along the shooter's look vector at speed 1.8 with zero
							// inaccuracy, so the shot is exact.
							projectile.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1.8f, 0);
							// The projectile joins the world only here; before this call it exists
							// only as a local object.
							projectileLevel.func_217376_c(projectile);
						}
					}
					// Any level of RechargeEnchantment shortens the item cooldown from 40 to 30
					// ticks. Non-player entities get no cooldown.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 30);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
					}
				}
			} else {
				// Spell 2 needs more than 49 mana and costs 50. For example, 75 leaves 25.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
					// When the mana check passes but the facing test or the block test fails,
					// nothing is deducted and no cooldown is set.
					if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) > 49) {
						// Blink in the facing direction only if both blocks three ahead are air of the same kind
						if (entity.func_174811_aO() == Direction.NORTH) {
							// North is negative z. Both the block at foot level and the one above
							// it, three blocks ahead, must be the same one of the three accepted
							// types. A mixed pair of two different accepted types is rejected.
							if (((world.func_180495_p(new BlockPos(x, y, z - 3))).func_177230_c() == Blocks.field_201941_jj
									&& (world.func_180495_p(new BlockPos(x, y + 1, z - 3))).func_177230_c() == Blocks.field_201941_jj)
									|| ((world.func_180495_p(new BlockPos(x, y, z - 3))).func_177230_c() == Blocks.field_201940_ji
											&& (world.func_180495_p(new BlockPos(x, y + 1, z - 3))).func_177230_c() == Blocks.field_201940_ji)
									|| ((world.func_180495_p(new BlockPos(x, y, z - 3))).func_177230_c() == Blocks.field_150350_a
											&& (world.func_180495_p(new BlockPos(x, y + 1, z - 3))).func_177230_c() == Blocks.field_150350_a)) {
								{
									// Mana is taken only after the destination test passes, so a
									// blocked blink costs nothing.
									double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) - 50;
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									// Moves the entity 1.5 blocks north from its exact position,
									// even though the test looked three blocks ahead. For example,
									// z = 10.5 becomes 9.0.
									_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_() - 1.5);
									// Server players also get their connection told the new
									// location, keeping the current yaw and pitch. An empty
									// relative-flag set makes all values absolute.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_() - 1.5,
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// Marks both ends of the blink, one block up: the start block and
								// the block that was tested three ahead.
								world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
								world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), (z - 3), 0, 0, 0);
								// A client world plays the cast sound locally. Otherwise the world
								// call is given a null player, which sends the sound to nearby
								// players.
								if (world instanceof World && world.func_201670_d()) {
									((World) world).func_184134_a(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
											SoundCategory.PLAYERS, (float) 1, (float) 1, false);
								} else {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								}
								// The blink cooldown is 80 ticks, or 60 with any level of
								// RechargeEnchantment. It is set only for player entities.
								if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
								} else {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 80);
								}
							}
						} else {
							// Same as the north case, mirrored to positive z: it tests z + 3 and
							// moves +1.5 in z.
							if (entity.func_174811_aO() == Direction.SOUTH) {
								if (((world.func_180495_p(new BlockPos(x, y, z + 3))).func_177230_c() == Blocks.field_201941_jj
										&& (world.func_180495_p(new BlockPos(x, y + 1, z + 3))).func_177230_c() == Blocks.field_201941_jj)
										|| ((world.func_180495_p(new BlockPos(x, y, z + 3))).func_177230_c() == Blocks.field_201940_ji
												&& (world.func_180495_p(new BlockPos(x, y + 1, z + 3))).func_177230_c() == Blocks.field_201940_ji)
										|| ((world.func_180495_p(new BlockPos(x, y, z + 3))).func_177230_c() == Blocks.field_150350_a
												&& (world.func_180495_p(new BlockPos(x, y + 1, z + 3))).func_177230_c() == Blocks.field_150350_a)) {
									{
										double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) - 50;
										entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ManaAmount = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										Entity _ent = entity;
										_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_() + 1.5);
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
													entity.func_226281_cx_() + 1.5, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
									world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), (z + 3), 0, 0, 0);
									if (world instanceof World && world.func_201670_d()) {
										((World) world).func_184134_a(x, y, z,
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
												SoundCategory.PLAYERS, (float) 1, (float) 1, false);
									} else {
										((World) world).func_184133_a(null, new BlockPos(x, y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									}
									if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
									} else {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 80);
									}
								}
							} else {
								// Same as the north case along the x axis: it tests x - 3 and
								// moves -1.5 in x.
								if (entity.func_174811_aO() == Direction.WEST) {
									if (((world.func_180495_p(new BlockPos(x - 3, y, z))).func_177230_c() == Blocks.field_201941_jj
											&& (world.func_180495_p(new BlockPos(x - 3, y + 1, z))).func_177230_c() == Blocks.field_201941_jj)
											|| ((world.func_180495_p(new BlockPos(x - 3, y, z))).func_177230_c() == Blocks.field_201940_ji
													&& (world.func_180495_p(new BlockPos(x - 3, y + 1, z))).func_177230_c() == Blocks.field_201940_ji)
											|| ((world.func_180495_p(new BlockPos(x - 3, y, z))).func_177230_c() == Blocks.field_150350_a
													&& (world.func_180495_p(new BlockPos(x - 3, y + 1, z))).func_177230_c() == Blocks.field_150350_a)) {
										{
											double _setval = ((entity
													.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) - 50;
											entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.ManaAmount = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											Entity _ent = entity;
											_ent.func_70634_a(entity.func_226277_ct_() - 1.5, entity.func_226278_cu_(), entity.func_226281_cx_());
											if (_ent instanceof ServerPlayerEntity) {
												((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_() - 1.5, entity.func_226278_cu_(),
														entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
											}
										}
										world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
										world.func_195594_a(InterdimensionalVoidRiftParticle.particle, (x - 3), (y + 1), z, 0, 0, 0);
										if (world instanceof World && world.func_201670_d()) {
											((World) world).func_184134_a(x, y, z,
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
													SoundCategory.PLAYERS, (float) 1, (float) 1, false);
										} else {
											((World) world).func_184133_a(null, new BlockPos(x, y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
													SoundCategory.PLAYERS, (float) 1, (float) 1);
										}
										if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
										} else {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 80);
										}
									}
								} else {
									// Same as the north case along positive x: it tests x + 3 and
									// moves +1.5 in x. Any other facing value casts nothing.
									if (entity.func_174811_aO() == Direction.EAST) {
										if (((world.func_180495_p(new BlockPos(x + 3, y, z))).func_177230_c() == Blocks.field_201941_jj
												&& (world.func_180495_p(new BlockPos(x + 3, y + 1, z))).func_177230_c() == Blocks.field_201941_jj)
												|| ((world.func_180495_p(new BlockPos(x + 3, y, z))).func_177230_c() == Blocks.field_201940_ji
														&& (world.func_180495_p(new BlockPos(x + 3, y + 1, z))).func_177230_c() == Blocks.field_201940_ji)
												|| ((world.func_180495_p(new BlockPos(x + 3, y, z))).func_177230_c() == Blocks.field_150350_a
														&& (world.func_180495_p(new BlockPos(x + 3, y + 1, z))).func_177230_c() == Blocks.field_150350_a)) {
											{
												double _setval = ((entity
														.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) - 50;
												entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.ManaAmount = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												Entity _ent = entity;
												_ent.func_70634_a(entity.func_226277_ct_() + 1.5, entity.func_226278_cu_(), entity.func_226281_cx_());
												if (_ent instanceof ServerPlayerEntity) {
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_() + 1.5, entity.func_226278_cu_(),
															entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
												}
											}
											world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
											world.func_195594_a(InterdimensionalVoidRiftParticle.particle, (x + 3), (y + 1), z, 0, 0, 0);
											if (world instanceof World && world.func_201670_d()) {
												((World) world).func_184134_a(x, y, z,
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
														SoundCategory.PLAYERS, (float) 1, (float) 1, false);
											} else {
												((World) world).func_184133_a(null, new BlockPos(x, y, z),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation(("entity.illusioner.cast_spell"))),
														SoundCategory.PLAYERS, (float) 1, (float) 1);
											}
											if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
											} else {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 80);
											}
										}
									}
								}
							}
						}
					}
				} else {
					// Spell 3 is the last choice. Unlike spells 1 and 2, it sets no cooldown, so
					// it can be cast again as long as mana lasts.
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
						// Spell 3 needs more than 9 mana and costs 10. For example, 10 leaves 0,
						// and 9 fails.
						if (((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) > 9) {
							{
								double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount) - 10;
								entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _shootFrom = entity;
								World projectileLevel = _shootFrom.field_70170_p;
								if (!projectileLevel.func_201670_d()) {
									// Builds a DesintegrateItem arrow with damage 1 and knockback
									// 0 and marks it silent. It also receives a pierce level, here
									// passed as 5.
									ProjectileEntity projectile = new Object() {
										public ProjectileEntity getArrow(World worldIn, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrowEntity entityToSpawn = new DesintegrateItem.ArrowCustomEntity(DesintegrateItem.arrow, worldIn);
											entityToSpawn.func_212361_a(shooter);
											entityToSpawn.func_70239_b(damage);
											entityToSpawn.func_70240_a(knockback);
											entityToSpawn.func_174810_b(true);
											entityToSpawn.func_213872_b(piercing);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 1, 0, (byte) 5);
									// Uses the same start point as the chaos bolt: eye height
									// minus 0.1.
									projectile.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
									// Aims along the look vector at speed 3.3, faster than the
									// chaos bolt's 1.8, also with zero inaccuracy.
									projectile.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
											_shootFrom.func_70040_Z().field_72449_c, 3.3f, 0f);
									// As with spell 1, the spawn runs only on the server side,
									// while the mana cost above is paid on either side.
									projectileLevel.func_217376_c(projectile);
								}
							}
						}
					}
				}
			}
		}
	}
}
