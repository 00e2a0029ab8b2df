/*
 * Reads a caller-supplied dependency map and, on each call, either advances a stored spell index
 * or casts the selected spell. Both the index (Spellnumber) and the mana pool (ManaAmount) live in
 * the entity's TortaNoModVariables player-variables capability, and every write to them is
 * followed by syncPlayerVariables. Each of the four spells first checks and deducts its own mana
 * cost, then applies its effect: a StoneBlastItem projectile, a slowness command on nearby
 * non-players, a horizontal dash that clears a short tunnel, or an EarthShieldPotionEffect. Each
 * spell ends by passing a number for the held item to func_185145_a, and that number is smaller
 * when the item carries RechargeEnchantment.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.StoneBlastItem;
import tortano.potion.EarthShieldPotionEffect;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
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
 * Holds only the static entry point and keeps no fields, so all state that lasts between calls
 * lives in the entity's capability.
 */
public class EldenBookOfEarthRightclickedProcedure {
	/**
	 * The map must hold "world", "x", "y", "z", "entity" and "itemstack". The six checks below run
	 * in that order and stop at the first null value, so nothing is read or changed unless all six
	 * are present.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is absent logs a warning, while a key that is present but mapped to null
			// returns silently.
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure EldenBookOfEarthRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure EldenBookOfEarthRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure EldenBookOfEarthRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure EldenBookOfEarthRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure EldenBookOfEarthRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure EldenBookOfEarthRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened to double and any other value is cast to Double
		// directly, so a Float or Long here would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// speed and Yaw stay 0 unless the third spell runs, because it is the only branch that
		// assigns them.
		double speed = 0;
		double Yaw = 0;
		// When func_225608_bj_ is true the call only cycles the spell index. It casts nothing,
		// spends no mana and sets no item value.
		if (entity.func_225608_bj_()) {
			{
				// If the capability is missing, the read falls back to a fresh PlayerVariables
				// while ifPresent skips the write, so the index never changes for such an entity.
				double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wraps the index back into the range 1 to 4. For example, 4 becomes 5 just above and
			// is reset to 1 here, so repeated cycling visits 1, 2, 3, 4, 1.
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
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
			// Each spell tests for more than its cost minus one and then subtracts the cost, so
			// with whole-number mana exactly 10 passes and leaves 0. With too little mana the
			// whole branch does nothing, and the item value is not set either.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 9) {
				{
					// The new total is computed into a local first because the lambda below can
					// only capture an effectively final value.
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 10);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Spawning depends on projectileLevel.func_201670_d() being false, but the
					// mana deduction above and the item value set below do not.
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						// The anonymous object only wraps construction, so the shooter, damage 2.5
						// and knockback 1 can be passed as arguments inside one expression.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								// Builds a StoneBlastItem.ArrowCustomEntity of the
								// StoneBlastItem.arrow type and sets its shooter, damage and
								// knockback before returning it.
								AbstractArrowEntity entityToSpawn = new StoneBlastItem.ArrowCustomEntity(StoneBlastItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 2.5f, 1);
						// Starts the projectile at the shooter's func_226277_ct_ and
						// func_226281_cx_ coordinates, with the height taken from func_226280_cw_
						// lowered by 0.1.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
								_shootFrom.func_226281_cx_());
						// Aims along the shooter's func_70040_Z vector, with 1.9 as the speed
						// argument and 0 as the final argument.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
								_shootFrom.func_70040_Z().field_72449_c, 1.9f, 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// Any nonzero RechargeEnchantment level gives the same reduction, and a higher
				// level never lowers the value further. Here 25 becomes 18.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					// Only a PlayerEntity caster gets the item value, and other entities skip this
					// step after paying the mana.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (25 - 7));
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 25);
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 19) {
				{
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 20);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs the command as a server source at (x, y, z) with permission level 4,
				// targeting every non-player entity within 30 blocks of that point. It is skipped
				// entirely when the world is not a ServerWorld.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
									("effect give @e[type=!player,distance=..30] minecraft:slowness 10 1 false"));
				}
				// When the world is a World and func_201670_d is false, the sound goes through
				// func_184133_a with a null player at the floored BlockPos. Otherwise
				// func_184134_a is called with the exact coordinates and false as the final flag.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.weeping_vines.break")),
							SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.weeping_vines.break")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
				// With the enchantment, 120 drops to 90.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (120 - 30));
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 120);
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 29) {
				{
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 30);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// With the enchantment, 160 drops to 120. The item value is set before the dash
				// and the tunnel below.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (160 - 40));
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 160);
					}
				}
				// Dash horizontally in the looking direction, keeping the vertical motion
				speed = 2.5;
				// Yaw is read from field_70177_z in degrees, and adding 90 before converting to
				// radians rotates the direction. Yaw 0 gives cos 90° = 0 and sin 90° = 1, so the
				// velocity is (0, vy, 2.5). Yaw 90 gives (−2.5, vy, 0).
				Yaw = entity.field_70177_z;
				// The middle component is copied from the current motion's func_82617_b, so only
				// the horizontal motion is replaced, always with magnitude 2.5.
				entity.func_213293_j(speed * Math.cos((Yaw + 90) * (Math.PI / 180)), entity.func_213322_ci().func_82617_b(),
						speed * Math.sin((Yaw + 90) * (Math.PI / 180)));
				// Break a two-high, three-long tunnel in front of the player
				if (entity.func_174811_aO() == Direction.EAST) {
					// Each of the six steps reads the block's state before calling func_175655_b
					// on it, so func_220075_c receives the state from before removal. It is given
					// the origin (x, y, z), not the broken block's position. Offsets 1, 2 and 3
					// along the facing axis are cleared at heights y and y + 1.
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x + 1, y, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y + 1, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x + 1, y + 1, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x + 2, y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x + 2, y, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x + 2, y + 1, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x + 2, y + 1, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x + 3, y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x + 3, y, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x + 3, y + 1, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x + 3, y + 1, z), false);
					}
				} else if (entity.func_174811_aO() == Direction.WEST) {
					// West mirrors east with negative x offsets. Positions come from the
					// dependency x, y and z, floored by BlockPos, not from the entity's position
					// after the dash.
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x - 1, y, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y + 1, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x - 1, y + 1, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x - 2, y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x - 2, y, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x - 2, y + 1, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x - 2, y + 1, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x - 3, y, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x - 3, y, z), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x - 3, y + 1, z)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x - 3, y + 1, z), false);
					}
				} else if (entity.func_174811_aO() == Direction.NORTH) {
					// North clears along −z and south along +z. A func_174811_aO value other than
					// these four directions matches no branch, so the dash still happens but no
					// blocks are broken.
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z - 1)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, z - 1), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z - 1)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y + 1, z - 1), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z - 2)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, z - 2), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z - 2)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y + 1, z - 2), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z - 3)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, z - 3), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z - 3)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y + 1, z - 3), false);
					}
				} else if (entity.func_174811_aO() == Direction.SOUTH) {
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 1)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, z + 1), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z + 1)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y + 1, z + 1), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 2)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, z + 2), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z + 2)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y + 1, z + 2), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 3)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y, z + 3), false);
					}
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z + 3)), (World) world, new BlockPos(x, y, z));
						world.func_175655_b(new BlockPos(x, y + 1, z + 3), false);
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 4) {
			// The costliest spell needs more than 59 mana and takes 60.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 59) {
				{
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 60);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The effect lasts 10 * 60 = 600 ticks with amplifier 1 − 1 = 0. An entity that is
				// not a LivingEntity gets no effect but still pays the mana.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(EarthShieldPotionEffect.potion, (int) (10 * 60), (int) (1 - 1)));
				}
				// Uses the same branching as the second spell's sound, here with volume 2.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.stone.break")),
							SoundCategory.PLAYERS, (float) 2, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.stone.break")),
							SoundCategory.PLAYERS, (float) 2, (float) 1, false);
				}
				// With the enchantment, 200 drops to 150. Across the four spells the reductions
				// are 7, 30, 40 and 50, so they follow no fixed ratio.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (200 - 50));
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 200);
					}
				}
			}
		}
	}
}
