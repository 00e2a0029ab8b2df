/*
 * Handles a right-click with a spell book by reading and updating two per-player values held in
 * the player capability from TortaNoModVariables: Spellnumber picks one of five spells and
 * ManaAmount pays for them. A single static method takes its inputs from a string-keyed map and
 * returns early if any input is missing. When func_225608_bj_() is true it advances Spellnumber;
 * otherwise it casts the selected spell. Each cast checks a mana threshold, writes the reduced
 * ManaAmount back through syncPlayerVariables, and then spawns projectiles, moves the caster or
 * pushes nearby entities. Some casts also put the used item, and in one variant
 * ArcaneScepterItem.block, on a func_184811_cZ() timer that is shorter when the stack carries
 * RechargeEnchantment.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ArcaneScepterItem;
import tortano.item.ChaosBoltItem;
import tortano.item.DesintegrateItem;
import tortano.item.EldritchBlastItem;
import tortano.particle.InterdimensionalVoidRiftParticle;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state, so each call works only on the map passed in and on the capability of the entity
 * that map names.
 */
public class ArcaneBookOfChaosRightclickedProcedure {
	/**
	 * Expects the keys world (an IWorld), x, y and z (Integer or Double), entity and itemstack,
	 * and returns nothing. Each mana test uses a strict greater-than against a cost set just above
	 * it, so for whole-number mana a threshold of 4 with a cost of 5 means 5 mana casts and 4 does
	 * not. Spell 3 applies the same pattern with 3.02 and 3.03.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Checks the dependencies one at a time in a fixed order, and the first null value ends
		// the call before anything changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ArcaneBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			// Logs a warning only when the key is absent altogether; a key that is present with a
			// null value returns without logging.
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ArcaneBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ArcaneBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ArcaneBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure ArcaneBookOfChaosRightclicked!");
			return;
		}
		// These casts are unchecked, so a map value of a different type throws here.
		IWorld world = (IWorld) dependencies.get("world");
		// Widens an Integer to double, so an Integer 12 becomes 12.0. Any other boxed type, such
		// as Float or Long, fails the (double) cast with a ClassCastException. These three values
		// feed the block tests, particles, sounds and the entity search; the caster's movement
		// uses the entity's own coordinates instead.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// sneaking cycles through spells 1..5
		if (entity.func_225608_bj_() == true) {
			{
				// Reads Spellnumber and adds one, falling back to a fresh PlayerVariables when the
				// capability is absent. The write inside ifPresent happens only when the
				// capability exists, and syncPlayerVariables runs after every write.
				double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Re-reads the value just written, which makes the cycle wrap: 5 becomes 6 here and is
			// then reset to 1, giving the order 1, 2, 3, 4, 5, 1. A sneak click casts nothing.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 5) {
				{
					// Uses a fixed reset value, so any Spellnumber that goes above 5 after the
					// increment lands on 1.
					double _setval = (double) (1);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
			// Spell 1 spends 5 mana to fire one ChaosBoltItem bolt and sets a timer on the clicked
			// item.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 4) {
				{
					// Charges the mana before the world check below, so the cost applies on
					// whichever side runs this, including a side where no bolt is spawned.
					double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 5);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					// Skips spawning when func_201670_d() is true for the caster's world, so the
					// bolt is added only on the other side.
					if (!_ent.field_70170_p.func_201670_d()) {
						// Uses the anonymous object only to wrap construction, so the shooter,
						// damage 3 and knockback 0 are set before the entity is returned. Each
						// cast builds a new wrapper.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new ChaosBoltItem.ArrowCustomEntity(ChaosBoltItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(_ent.field_70170_p, entity, (float) 3, (int) 0);
						// Places the bolt at the caster's func_226277_ct_ and func_226281_cx_,
						// with func_226280_cw_ lowered by 0.1.
						_entityToSpawn.func_70107_b(_ent.func_226277_ct_(), _ent.func_226280_cw_() - 0.1, _ent.func_226281_cx_());
						// Aims along the caster's func_70040_Z() vector, which is fetched three
						// times (once per component), and passes 2.8F and 0.0F as the last two
						// arguments.
						_entityToSpawn.func_70186_c(_ent.func_70040_Z().field_72450_a, _ent.func_70040_Z().field_72448_b,
								_ent.func_70040_Z().field_72449_c, 2.8F, 0.0F);
						// Adds the bolt to the caster's world, which is also the world it was
						// constructed in.
						_ent.field_70170_p.func_217376_c(_entityToSpawn);
					}
				}
				// Shortens the timer from 15 to 15 - 4 = 11 for any nonzero Recharge level on the
				// clicked stack, so level 1 and a higher level give the same result. The timer is
				// keyed on the stack's item, not on this stack alone, and is set only when the
				// caster is a PlayerEntity.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (15 - 4));
				} else {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 15);
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
			// Spell 2 requires more than 32 mana and charges 33 only if the destination test
			// passes. A failed test costs nothing and sets no timer.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 32) {
				// teleport only when the spot 7 blocks ahead is two blocks of passable space
				if (entity.func_174811_aO() == Direction.NORTH) {
					// Tests the cells 7 blocks toward -z at foot level y and at y + 1, and both
					// must be the same one of three block kinds. A mixed pair, such as one
					// field_201941_jj and one field_150350_a, fails. A func_174811_aO() value
					// other than the four handled facings does nothing.
					if ((world.func_180495_p(new BlockPos(x, y, z - 7)).func_177230_c() == Blocks.field_201941_jj
							&& world.func_180495_p(new BlockPos(x, y + 1, z - 7))
									.func_177230_c() == Blocks.field_201941_jj)
							|| (world.func_180495_p(new BlockPos(x, y, z - 7)).func_177230_c() == Blocks.field_201940_ji
									&& world.func_180495_p(new BlockPos(x, y + 1, z - 7))
											.func_177230_c() == Blocks.field_201940_ji)
							|| (world.func_180495_p(new BlockPos(x, y, z - 7)).func_177230_c() == Blocks.field_150350_a
									&& world.func_180495_p(new BlockPos(x, y + 1, z - 7))
											.func_177230_c() == Blocks.field_150350_a)) {
						{
							// For example, 40 mana becomes 7.
							double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 33);
							entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent = entity;
							// Moves the caster 3.5 blocks toward -z from its current position
							// rather than from the x, y, z inputs, and keeps its height.
							_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_() - 3.5);
							// For a ServerPlayerEntity, also passes the same target through
							// field_71135_a, together with the current field_70177_z and
							// field_70125_A and an empty set as the last argument.
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
										entity.func_226281_cx_() - 3.5, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
						}
						// Spawns one particle one block above the start point and one above the
						// tested cell 7 blocks away, both with zero for the last three arguments.
						world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
						world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1),
								(z - 7), 0, 0, 0);
						// Calls func_184133_a with a null first argument when world is a World and
						// func_201670_d() is false; otherwise it calls func_184134_a with the
						// coordinates and false. Both branches look the sound up by name in
						// ForgeRegistries.SOUND_EVENTS on every call.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
									SoundCategory.PLAYERS, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
									SoundCategory.PLAYERS, (float) 1, (float) 1, false);
						}
						// Shortens the timer from 40 to 40 - 10 = 30 with Recharge, and each
						// direction branch repeats this rule.
						if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (40 - 10));
						} else {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 40);
						}
					}
				} else {
					// Mirrors the north case along +z: it tests the cells at z + 7 and moves the
					// caster +3.5 along z.
					if (entity.func_174811_aO() == Direction.SOUTH) {
						if ((world.func_180495_p(new BlockPos(x, y, z + 7)).func_177230_c() == Blocks.field_201941_jj
								&& world.func_180495_p(new BlockPos(x, y + 1, z + 7))
										.func_177230_c() == Blocks.field_201941_jj)
								|| (world.func_180495_p(new BlockPos(x, y, z + 7)).func_177230_c() == Blocks.field_201940_ji
										&& world.func_180495_p(new BlockPos(x, y + 1, z + 7))
												.func_177230_c() == Blocks.field_201940_ji)
								|| (world.func_180495_p(new BlockPos(x, y, z + 7)).func_177230_c() == Blocks.field_150350_a
										&& world.func_180495_p(new BlockPos(x, y + 1, z + 7))
												.func_177230_c() == Blocks.field_150350_a)) {
							{
								double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 33);
								entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _ent = entity;
								// For example, a caster at z = 10.0 lands at z = 13.5.
								_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_() + 3.5);
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
											entity.func_226281_cx_() + 3.5, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0,
									0);
							world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1),
									(z + 7), 0, 0, 0);
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
										SoundCategory.PLAYERS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.illusioner.cast_spell")), SoundCategory.PLAYERS,
										(float) 1, (float) 1, false);
							}
							if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (40 - 10));
							} else {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 40);
							}
						}
					} else {
						// Tests the cells at x - 7 and moves the caster -3.5 along x, leaving z
						// unchanged.
						if (entity.func_174811_aO() == Direction.WEST) {
							if ((world.func_180495_p(new BlockPos(x - 7, y, z)).func_177230_c() == Blocks.field_201941_jj
									&& world.func_180495_p(new BlockPos(x - 7, y + 1, z))
											.func_177230_c() == Blocks.field_201941_jj)
									|| (world.func_180495_p(new BlockPos(x - 7, y, z)).func_177230_c() == Blocks.field_201940_ji
											&& world.func_180495_p(new BlockPos(x - 7, y + 1, z))
													.func_177230_c() == Blocks.field_201940_ji)
									|| (world.func_180495_p(new BlockPos(x - 7, y, z)).func_177230_c() == Blocks.field_150350_a
											&& world.func_180495_p(new BlockPos(x - 7, y + 1, z))
													.func_177230_c() == Blocks.field_150350_a)) {
								{
									double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 33);
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									// For example, a caster at x = 0.5 lands at x = -3.0.
									_ent.func_70634_a(entity.func_226277_ct_() - 3.5, entity.func_226278_cu_(), entity.func_226281_cx_());
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_() - 3.5,
												entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
												Collections.emptySet());
									}
								}
								world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0,
										0, 0);
								world.func_195594_a(InterdimensionalVoidRiftParticle.particle, (x - 7),
										(y + 1), z, 0, 0, 0);
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, false);
								}
								if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (40 - 10));
								} else {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 40);
								}
							}
						} else {
							// Tests the cells at x + 7 and moves the caster +3.5 along x. If none
							// of the four facings matched, the whole spell is skipped.
							if (entity.func_174811_aO() == Direction.EAST) {
								if ((world.func_180495_p(new BlockPos(x + 7, y, z))
										.func_177230_c() == Blocks.field_201941_jj
										&& world.func_180495_p(new BlockPos(x + 7, y + 1, z))
												.func_177230_c() == Blocks.field_201941_jj)
										|| (world.func_180495_p(new BlockPos(x + 7, y, z))
												.func_177230_c() == Blocks.field_201940_ji
												&& world.func_180495_p(new BlockPos(x + 7, y + 1, z))
														.func_177230_c() == Blocks.field_201940_ji)
										|| (world.func_180495_p(new BlockPos(x + 7, y, z))
												.func_177230_c() == Blocks.field_150350_a
												&& world.func_180495_p(new BlockPos(x + 7, y + 1, z))
														.func_177230_c() == Blocks.field_150350_a)) {
									{
										double _setval = (double) ((entity
												.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 33);
										entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.ManaAmount = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										Entity _ent = entity;
										_ent.func_70634_a(entity.func_226277_ct_() + 3.5, entity.func_226278_cu_(), entity.func_226281_cx_());
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_() + 3.5,
													entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
													Collections.emptySet());
										}
									}
									world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z,
											0, 0, 0);
									world.func_195594_a(InterdimensionalVoidRiftParticle.particle, (x + 7),
											(y + 1), z, 0, 0, 0);
									if (world instanceof World && !world.func_201670_d()) {
										((World) world).func_184133_a(null, new BlockPos(x, y, z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
												SoundCategory.PLAYERS, (float) 1, (float) 1, false);
									}
									if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (40 - 10));
									} else {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 40);
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
			// Spell 3 fires a DesintegrateItem bolt and sets no timer, so only mana limits how
			// often it can be cast.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 3.02) {
				{
					// For example, 10 mana leaves 6.97, subject to double rounding.
					double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 3.03);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.func_201670_d()) {
						// Uses the same wrapper as spell 1 plus a piercing argument passed to
						// func_213872_b. This call sets damage 2, knockback 0 and piercing 9.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback,
									byte piercing) {
								AbstractArrowEntity entityToSpawn = new DesintegrateItem.ArrowCustomEntity(
										DesintegrateItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								entityToSpawn.func_213872_b(piercing);
								return entityToSpawn;
							}
						}.getArrow(_ent.field_70170_p, entity, (float) 2, (int) 0, (byte) 9);
						// Places and aims the bolt like spell 1's, but with 3.3F in place of 2.8F.
						_entityToSpawn.func_70107_b(_ent.func_226277_ct_(), _ent.func_226280_cw_() - 0.1, _ent.func_226281_cx_());
						_entityToSpawn.func_70186_c(_ent.func_70040_Z().field_72450_a, _ent.func_70040_Z().field_72448_b,
								_ent.func_70040_Z().field_72449_c, 3.3F, 0.0F);
						_ent.field_70170_p.func_217376_c(_entityToSpawn);
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4) {
			// Spell 4 costs 5 mana, plays a sound at the input point and acts on nearby entities.
			// It sets no timer.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 4) {
				{
					double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 5);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Uses the same World/func_201670_d split as spell 2, here with the
				// entity.evoker.cast_spell sound.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")),
							SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
				{
					// slam every other entity within 6 blocks downwards
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (6), y - (6), z - (6), x + (6), y + (6), z + (6)), null).stream()
									.sorted(new Object() {
										// Builds a comparator on func_70092_e to the input point,
										// so the list runs nearest first.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// Searches a box that spans 12 blocks on each axis, from x - 6 to x + 6 and
					// likewise for y and z. The filter argument is null, so the search is limited
					// only by the Entity class.
					for (Entity entityiterator : _entfound) {
						// Skips the caster by reference, since it lies inside the box itself.
						if (entityiterator != entity) {
							// Keeps the x and z parts of func_213322_ci() and replaces the y part
							// with -5, so (0.2, 0.4, -0.1) becomes (0.2, -5, -0.1).
							entityiterator
									.func_213293_j(entityiterator.func_213322_ci().func_82615_a(), -5, entityiterator.func_213322_ci().func_82616_c());
						}
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 5) {
			// Spell 5 picks its variant by what the caster holds, and this first branch runs only
			// when neither func_184614_ca() nor func_184592_cb() holds ArcaneScepterItem.block. A
			// caster that is not a LivingEntity is treated as holding ItemStack.field_190927_a in
			// both hands, so it always takes this branch.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() != ArcaneScepterItem.block
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() != ArcaneScepterItem.block) {
				// This single-blast variant requires more than 79 mana and costs 80.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 79) {
					{
						// For example, 100 mana leaves 20.
						double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 80);
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Spawns only on a ServerWorld. On any other world the mana is still charged
					// and the timer still set.
					if (world instanceof ServerWorld) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback,
									byte piercing) {
								AbstractArrowEntity entityToSpawn = new EldritchBlastItem.ArrowCustomEntity(
										EldritchBlastItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								entityToSpawn.func_213872_b(piercing);
								return entityToSpawn;
							}
						}.getArrow(((World) world), entity, (float) 5, (int) 1, (byte) 10);
						// Finds the start point with a ray trace from func_174824_e(1f) to that
						// point plus 2 times func_70676_i(1f), stopping at block outlines and
						// ignoring fluids. The hit's block position supplies whole-number x, y and
						// z, and the trace is repeated once per coordinate. For example, a result
						// block at (10, 64, -3) places the blast at exactly 10, 64, -3.
						_entityToSpawn.func_70107_b(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1f).field_72450_a * (2), entity.func_70676_i(1f).field_72448_b * (2),
														entity.func_70676_i(1f).field_72449_c * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(), entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1f).field_72450_a * (2), entity.func_70676_i(1f).field_72448_b * (2),
																entity.func_70676_i(1f).field_72449_c * (2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
												entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p());
						// Aims along the same func_70040_Z() vector with 3.3F, like spell 3; this
						// blast has damage 5, knockback 1 and piercing 10.
						_entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
								entity.func_70040_Z().field_72449_c, 3.3F, 0.0F);
						((World) world).func_217376_c(_entityToSpawn);
					}
					// Sets a timer of 400, or 400 - 100 = 300 with Recharge.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (400 - 100));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 400);
					}
				}
			} else {
				// The scepter variant requires more than 89 mana, costs 90 and fires three blasts
				// with piercing 15, 13 and 10.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 89) {
					{
						// For example, 120 mana leaves 30.
						double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 90);
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerWorld) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback,
									byte piercing) {
								AbstractArrowEntity entityToSpawn = new EldritchBlastItem.ArrowCustomEntity(
										EldritchBlastItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								entityToSpawn.func_213872_b(piercing);
								return entityToSpawn;
							}
						}.getArrow(((World) world), entity, (float) 5, (int) 1, (byte) 15);
						// Uses the same ray-traced start point as the single blast.
						_entityToSpawn.func_70107_b(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1f).field_72450_a * (2), entity.func_70676_i(1f).field_72448_b * (2),
														entity.func_70676_i(1f).field_72449_c * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(), entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1f).field_72450_a * (2), entity.func_70676_i(1f).field_72448_b * (2),
																entity.func_70676_i(1f).field_72449_c * (2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o(),
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
												entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p());
						// Sends the first of the three blasts along the func_70040_Z() vector as
						// it stands at the moment of the click.
						_entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
								entity.func_70040_Z().field_72449_c, 3.3F, 0.0F);
						((World) world).func_217376_c(_entityToSpawn);
					}
					// two follow-up blasts, each 5 server ticks after the previous one
					new Object() {
						// Counts END phases of server ticks since start, so with a waitTicks of 5
						// the run happens on the fifth tick.
						private int ticks = 0;
						// Stored as a float although it is set from an int; the >= comparison
						// below behaves the same for whole values.
						private float waitTicks;
						// Stored apart from the method's world so that run() can still reach it
						// after executeProcedure has returned.
						private IWorld world;

						// Sets waitTicks and then registers this object on the Forge event bus, so
						// tick() starts receiving ServerTickEvent.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counts only the END phase, so each server tick adds one even though
							// the event is posted once per phase.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// Never resets the counter; it is run() unregistering the object
								// that stops later calls.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Fires the second blast with piercing 13, then schedules the third before
						// unregistering. It reads entity at fire time, so the blast starts from
						// where the caster stands and looks then, not at the click, and mana is
						// not checked again.
						private void run() {
							// Skips the spawn on a non-server world, but the next stage is still
							// scheduled and the helper still unregisters.
							if (world instanceof ServerWorld) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback,
											byte piercing) {
										AbstractArrowEntity entityToSpawn = new EldritchBlastItem.ArrowCustomEntity(
												EldritchBlastItem.arrow, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_174810_b(true);
										entityToSpawn.func_213872_b(piercing);
										return entityToSpawn;
									}
								}.getArrow(((World) world), entity, (float) 5, (int) 1, (byte) 13);
								_entityToSpawn.func_70107_b(entity.field_70170_p
										.func_217299_a(
												new RayTraceContext(
														entity.func_174824_e(
																1f), entity
																		.func_174824_e(1f).func_72441_c(
																				entity.func_70676_i(1f).field_72450_a * (2),
																				entity.func_70676_i(1f).field_72448_b * (2),
																				entity.func_70676_i(1f).field_72449_c * (2)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity))
										.func_216350_a().func_177958_n(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
														entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177956_o(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
														entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
												.func_216350_a().func_177952_p());
								_entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
										entity.func_70040_Z().field_72449_c, 3.3F, 0.0F);
								world.func_217376_c(_entityToSpawn);
							}
							// Repeats the same delay pattern one level deeper, so the third blast
							// comes 5 ticks after the second and 10 after the click.
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// Fires the third blast with piercing 10 and schedules nothing
								// further.
								private void run() {
									if (world instanceof ServerWorld) {
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage,
													int knockback, byte piercing) {
												AbstractArrowEntity entityToSpawn = new EldritchBlastItem.ArrowCustomEntity(
														EldritchBlastItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												entityToSpawn.func_213872_b(piercing);
												return entityToSpawn;
											}
										}.getArrow(((World) world), entity, (float) 5, (int) 1, (byte) 10);
										_entityToSpawn.func_70107_b(
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
																entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity)).func_216350_a().func_177958_n(),
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
																entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity)).func_216350_a().func_177956_o(),
												entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
														entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
																entity.func_70676_i(1f).field_72448_b * (2), entity.func_70676_i(1f).field_72449_c * (2)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity)).func_216350_a().func_177952_p());
										_entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
												entity.func_70040_Z().field_72449_c, 3.3F, 0.0F);
										world.func_217376_c(_entityToSpawn);
									}
									// Ends this helper's ticking; without it run() would fire on
									// every later tick, because ticks stays at or above waitTicks.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 5);
							// Comes after the nested start, so the outer helper stops only once
							// the next stage is registered.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 5);
					// Sets the book's timer at click time to 3000, or 3000 - 750 = 2250 with
					// Recharge, without waiting for the delayed blasts.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (3000 - 750));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 3000);
					}
					// Always gives ArcaneScepterItem.block 6000 for a PlayerEntity caster,
					// whatever the Recharge level on the book.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(ArcaneScepterItem.block, (int) 6000);
				}
			}
		}
	}
}
