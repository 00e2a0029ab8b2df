/*
 * Handles one use of a spell book: it either cycles the selected spell or casts it, keeping the
 * spell number and mana in a per-entity capability. The dependency map supplies the world,
 * coordinates, the using entity and the item stack, and each must be present and non-null or the
 * call returns early. Sneaking raises Spellnumber and wraps it past 4 back to 1. Otherwise the
 * stored number picks one of four casts, each spending ManaAmount from the same capability: a
 * fired bolt, a short hop to a matching two-block spot, a piercing projectile, or a downward push
 * on nearby entities other than the caster. Spells 1 and 2 also set an item cooldown for player
 * entities.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ChaosBoltItem;
import tortano.item.DesintegrateItem;
import tortano.particle.InterdimensionalVoidRiftParticle;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and no instance state; every value that outlives a call lives
 * in the entity capability, read and written through getCapability.
 */
public class EldenBookOfChaosRightclickedProcedure {
	/**
	 * Expects the keys "world", "x", "y", "z", "entity" and "itemstack"; the world must be an
	 * IWorld, the entity an Entity and the stack an ItemStack, or the casts below throw
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// without logging; in both cases nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure EldenBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure EldenBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure EldenBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure EldenBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure EldenBookOfChaosRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure EldenBookOfChaosRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as Integer or Double; an Integer is widened to double, and any
		// other boxed numeric type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking cycles the selected spell through 1..4
		if (entity.func_225608_bj_()) {
			{
				// The current number is read through orElse, so a missing capability still yields
				// a value, but the write happens inside ifPresent, so without the capability the
				// number never changes. Example: 3 becomes 4 and stays; 4 becomes 5 and the next
				// check resets it to 1.
				double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1;
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					// Each capability write is followed by syncPlayerVariables on the same entity,
					// and every update in this method repeats that pattern.
					capability.syncPlayerVariables(entity);
				});
			}
			// Re-reads the stored value rather than reusing _setval, so the wrap test sees what
			// ifPresent actually wrote.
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
			// Each spell branch compares Spellnumber with an exact value, so a number outside 1 to
			// 4 casts nothing and spends no mana.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
				// Spell 1 needs more than 9 mana and costs 10. The subtraction reads mana again
				// instead of caching it, so 25 becomes 15.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 9) {
					{
						double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 10;
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Mana is taken whatever func_201670_d reports, but the bolt is only built
					// when func_201670_d on the caster's own world is false.
					Entity shootFrom = entity;
					World projectileLevel = shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						// The anonymous helper builds a ChaosBoltItem.ArrowCustomEntity bound to
						// ChaosBoltItem.arrow. It sets the shooter, the damage of 2.5 and the
						// knockback of 0 passed at the call site, plus a true flag, then returns
						// it.
						ProjectileEntity projectile = (new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new ChaosBoltItem.ArrowCustomEntity(ChaosBoltItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 2.5f, 0));
						// Places the bolt at the caster's first and third coordinates, with the
						// height 0.1 below what the middle getter reports. It then aims the bolt
						// along the vector from func_70040_Z, with 2.3 and 0 as the last two
						// arguments.
						projectile.func_70107_b(shootFrom.func_226277_ct_(), shootFrom.func_226280_cw_() - 0.1, shootFrom.func_226281_cx_());
						projectile.func_70186_c(shootFrom.func_70040_Z().field_72450_a, shootFrom.func_70040_Z().field_72448_b,
								shootFrom.func_70040_Z().field_72449_c, 2.3f, 0);
						// The bolt is added to the world only after its position and heading are
						// set, so it starts with both already applied.
						projectileLevel.func_217376_c(projectile);
					}
					// Any level of RechargeEnchantment counts, because only a nonzero result is
					// tested. Enchanted stacks pass 18 to the player's cooldown for this item and
					// others pass 25; non-player entities get no cooldown.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 18);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 25);
					}
				}
			} else {
				// Spell 2 needs more than 39 mana and costs 40. The cost is taken only after the
				// facing and target checks pass, so a blocked or unmatched cast keeps the mana.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 39) {
						// Only the four horizontal Direction values are tested, and a facing that
						// matches none of them falls through every branch and does nothing.
						if (entity.func_174811_aO() == Direction.NORTH) {
							// The target is the pair of blocks 5 north (z - 5) at y and y + 1.
							// Because && binds tighter than ||, both blocks must be the same one
							// of the three listed block types, so a mixed pair fails. BlockPos
							// built from doubles rounds each coordinate down.
							if (world.func_180495_p(new BlockPos(x, y, z - 5)).func_177230_c() == Blocks.field_201941_jj
									&& world.func_180495_p(new BlockPos(x, y + 1, z - 5)).func_177230_c() == Blocks.field_201941_jj
									|| world.func_180495_p(new BlockPos(x, y, z - 5)).func_177230_c() == Blocks.field_201940_ji
											&& world.func_180495_p(new BlockPos(x, y + 1, z - 5)).func_177230_c() == Blocks.field_201940_ji
									|| world.func_180495_p(new BlockPos(x, y, z - 5)).func_177230_c() == Blocks.field_150350_a
											&& world.func_180495_p(new BlockPos(x, y + 1, z - 5)).func_177230_c() == Blocks.field_150350_a) {
								{
									double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 40;
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The move shifts the entity's own current coordinates by only
									// 2.5 along the axis, while the check above and the far
									// particle use the dependency coordinates and 5. With z of 100
									// in both, the check looks at z 95 but the entity lands at z
									// 97.5.
									Entity _ent = entity;
									_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), (entity.func_226281_cx_() - 2.5));
									// For a server player, the same target is also sent through
									// field_71135_a, together with its current field_70177_z and
									// field_70125_A values and an empty set.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
												(entity.func_226281_cx_() - 2.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// Two particles with zero motion mark the start point and the
								// tested spot 5 blocks away, both one block above y.
								world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
								world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), (z - 5), 0, 0, 0);
								// When world is a World and func_201670_d is false, the sound call
								// with a null first argument is used. Every other case casts to
								// World and uses the variant with a final false flag.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
											SoundCategory.PLAYERS, 1, 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
											SoundCategory.PLAYERS, 1, 1, false);
								}
								// The hop passes 45 with any level of RechargeEnchantment and 60
								// otherwise, again only for player entities.
								if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
								} else {
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
								}
							}
						} else {
							// South mirrors the north branch, using z + 5 for the block test and
							// far particle and z + 2.5 for the move.
							if (entity.func_174811_aO() == Direction.SOUTH) {
								if (world.func_180495_p(new BlockPos(x, y, z + 5)).func_177230_c() == Blocks.field_201941_jj
										&& world.func_180495_p(new BlockPos(x, y + 1, z + 5)).func_177230_c() == Blocks.field_201941_jj
										|| world.func_180495_p(new BlockPos(x, y, z + 5)).func_177230_c() == Blocks.field_201940_ji
												&& world.func_180495_p(new BlockPos(x, y + 1, z + 5)).func_177230_c() == Blocks.field_201940_ji
										|| world.func_180495_p(new BlockPos(x, y, z + 5)).func_177230_c() == Blocks.field_150350_a
												&& world.func_180495_p(new BlockPos(x, y + 1, z + 5)).func_177230_c() == Blocks.field_150350_a) {
									{
										double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 40;
										entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.ManaAmount = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										Entity _ent = entity;
										_ent.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), (entity.func_226281_cx_() + 2.5));
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), entity.func_226278_cu_(),
													(entity.func_226281_cx_() + 2.5), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
									world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), (z + 5), 0, 0, 0);
									if (world instanceof World && !world.func_201670_d()) {
										((World) world).func_184133_a(null, new BlockPos(x, y, z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
												SoundCategory.PLAYERS, 1, 1);
									} else {
										((World) world).func_184134_a(x, y, z,
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
												SoundCategory.PLAYERS, 1, 1, false);
									}
									if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
									} else {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
									}
								}
							} else {
								// West mirrors the north branch on the x axis: the test and far
								// particle use x - 5, and the move shifts x by -2.5.
								if (entity.func_174811_aO() == Direction.WEST) {
									if (world.func_180495_p(new BlockPos(x - 5, y, z)).func_177230_c() == Blocks.field_201941_jj
											&& world.func_180495_p(new BlockPos(x - 5, y + 1, z)).func_177230_c() == Blocks.field_201941_jj
											|| world.func_180495_p(new BlockPos(x - 5, y, z)).func_177230_c() == Blocks.field_201940_ji
													&& world.func_180495_p(new BlockPos(x - 5, y + 1, z)).func_177230_c() == Blocks.field_201940_ji
											|| world.func_180495_p(new BlockPos(x - 5, y, z)).func_177230_c() == Blocks.field_150350_a
													&& world.func_180495_p(new BlockPos(x - 5, y + 1, z)).func_177230_c() == Blocks.field_150350_a) {
										{
											double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 40;
											entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.ManaAmount = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											Entity _ent = entity;
											_ent.func_70634_a((entity.func_226277_ct_() - 2.5), entity.func_226278_cu_(), entity.func_226281_cx_());
											if (_ent instanceof ServerPlayerEntity) {
												((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.func_226277_ct_() - 2.5),
														entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
														Collections.emptySet());
											}
										}
										world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
										world.func_195594_a(InterdimensionalVoidRiftParticle.particle, (x - 5), (y + 1), z, 0, 0, 0);
										if (world instanceof World && !world.func_201670_d()) {
											((World) world).func_184133_a(null, new BlockPos(x, y, z),
													(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
													SoundCategory.PLAYERS, 1, 1);
										} else {
											((World) world).func_184134_a(x, y, z,
													(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
													SoundCategory.PLAYERS, 1, 1, false);
										}
										if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
										} else {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
										}
									}
								} else {
									// East uses x + 5 for the test and particle and x + 2.5 for
									// the move. The four direction branches repeat the same mana,
									// sound and cooldown steps, so a change to one must be copied
									// to the others.
									if (entity.func_174811_aO() == Direction.EAST) {
										if (world.func_180495_p(new BlockPos(x + 5, y, z)).func_177230_c() == Blocks.field_201941_jj
												&& world.func_180495_p(new BlockPos(x + 5, y + 1, z)).func_177230_c() == Blocks.field_201941_jj
												|| world.func_180495_p(new BlockPos(x + 5, y, z)).func_177230_c() == Blocks.field_201940_ji
														&& world.func_180495_p(new BlockPos(x + 5, y + 1, z)).func_177230_c() == Blocks.field_201940_ji
												|| world.func_180495_p(new BlockPos(x + 5, y, z)).func_177230_c() == Blocks.field_150350_a
														&& world.func_180495_p(new BlockPos(x + 5, y + 1, z)).func_177230_c() == Blocks.field_150350_a) {
											{
												double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 40;
												entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.ManaAmount = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												Entity _ent = entity;
												_ent.func_70634_a((entity.func_226277_ct_() + 2.5), entity.func_226278_cu_(), entity.func_226281_cx_());
												if (_ent instanceof ServerPlayerEntity) {
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.func_226277_ct_() + 2.5),
															entity.func_226278_cu_(), entity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
															Collections.emptySet());
												}
											}
											world.func_195594_a(InterdimensionalVoidRiftParticle.particle, x, (y + 1), z, 0, 0, 0);
											world.func_195594_a(InterdimensionalVoidRiftParticle.particle, (x + 5), (y + 1), z, 0, 0, 0);
											if (world instanceof World && !world.func_201670_d()) {
												((World) world).func_184133_a(null, new BlockPos(x, y, z),
														(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
														SoundCategory.PLAYERS, 1, 1);
											} else {
												((World) world).func_184134_a(x, y, z,
														(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.illusioner.cast_spell")),
														SoundCategory.PLAYERS, 1, 1, false);
											}
											if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 45);
											} else {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
											}
										}
									}
								}
							}
						}
					}
				} else {
					// Spell 3 needs more than 5 mana and costs 6, so 6 mana leaves 0. Unlike
					// spells 1 and 2, it sets no cooldown here.
					if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 5) {
							{
								double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 6;
								entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							Entity shootFrom = entity;
							World projectileLevel = shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								// Builds the projectile the same way as the spell 1 helper, but
								// with DesintegrateItem, damage 1.5, knockback 0, and a piercing
								// byte of 6 passed to func_213872_b.
								ProjectileEntity projectile = (new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrowEntity entityToSpawn = new DesintegrateItem.ArrowCustomEntity(DesintegrateItem.arrow, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_174810_b(true);
										entityToSpawn.func_213872_b(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 1.5f, 0, (byte) 6));
								// Uses the same spawn point as the bolt, with 3.3 instead of 2.3
								// as the fourth aim argument.
								projectile.func_70107_b(shootFrom.func_226277_ct_(), shootFrom.func_226280_cw_() - 0.1, shootFrom.func_226281_cx_());
								projectile.func_70186_c(shootFrom.func_70040_Z().field_72450_a, shootFrom.func_70040_Z().field_72448_b,
										shootFrom.func_70040_Z().field_72449_c, 3.3f, 0);
								projectileLevel.func_217376_c(projectile);
							}
						}
					} else {
						// Spell 4 needs more than 9 mana and costs 10, plays the evoker cast sound
						// through the same two-way sound choice, and sets no cooldown.
						if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4) {
							if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 9) {
								{
									double _setval = (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 10;
									entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ManaAmount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.evoker.cast_spell")),
											SoundCategory.PLAYERS, 1, 1);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("entity.evoker.cast_spell")),
											SoundCategory.PLAYERS, 1, 1, false);
								}
								// Collects every Entity in the box reaching 4 blocks each way from
								// the dependency coordinates, with a null filter. The list is
								// sorted by what func_70092_e returns for that point, and includes
								// the caster if it is inside.
								List<Entity> foundEntities = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB((x - 4d), (y - 4d), (z - 4d), (x + 4d), (y + 4d), (z + 4d)), null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).collect(Collectors.toList());
								// The sort order does not change the outcome, since every entity
								// gets the same treatment. The != identity check skips only the
								// caster itself.
								for (Entity entityiterator : foundEntities) {
									if (entityiterator != entity) {
										// Keeps the first and third components of the entity's
										// current motion from func_213322_ci and sets the middle
										// one to -3. Horizontal drift is therefore kept while the
										// vertical part is replaced.
										entityiterator.func_213293_j(entityiterator.func_213322_ci().func_82615_a(), -3,
												entityiterator.func_213322_ci().func_82616_c());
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
