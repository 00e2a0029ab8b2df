/*
 * Handles a right-click with an item: it reads world, position, entity and item stack from a
 * dependency map and stops early if any is absent. Two per-player capability values are the shared
 * state: Spellnumber selects a spell and ManaAmount pays for it. Sneaking only advances the
 * selection. Otherwise the selected spell is cast if mana is high enough: spells 1 and 2 fire a
 * projectile from the caster's eyes, and spell 3 debuffs nearby non-players and plays effects at
 * the given position. Each successful cast puts the item on a cooldown, which any level of the
 * recharge enchantment shortens.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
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

public class BookOfIceRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns when the value is null, but it warns only when the key is
		// missing entirely, so a key mapped to null aborts silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure BookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure BookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure BookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure BookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure BookOfIceRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure BookOfIceRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is unboxed and widened, and any
		// other type makes the Double cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Sneaking cycles through the three spells; otherwise the selected spell is cast
		if (entity.func_225608_bj_()) {
			{
				// The current value is read through orElse with a fresh default object, so an
				// entity without the capability reads the default and the ifPresent write that
				// follows does nothing; the new value is computed first because the lambda needs
				// an effectively final variable.
				double _setval = (double) ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This wraps the selection after the increment: from 3 it becomes 4 here and is reset
			// to 1, so repeated sneaking cycles 1, 2, 3, 1. Each step syncs the player variables
			// once, and a wrap syncs twice.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 3) {
				{
					double _setval = (double) 1;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
			// The mana check is strictly greater than one less than the cost, so mana must be at
			// least 15; for example 15 becomes 0 and never goes negative, while 14 casts nothing
			// and sets no cooldown.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 14) {
				{
					double _setval = (double) ((entity
							.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount
							- 15);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					// The projectile is spawned only on the logical server, but the mana deduction
					// above has already happened on both sides.
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								// The projectile is built with damage 1.7, knockback 0 and
								// silenced. The anonymous object only packages this setup so the
								// spawn call can take a ready projectile.
								AbstractArrowEntity entityToSpawn = new IcicleItem.ArrowCustomEntity(IcicleItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 1.7, (int) 0);
						// The projectile starts at the shooter's feet x and z, 0.1 below eye
						// height. It is then launched along the look vector at speed 1.8 with zero
						// inaccuracy before it is added to the world.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) 1.8, (float) 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// Cooldown lengths are in ticks, 20 per second: 30 ticks (1.5 s) with any recharge
				// level, otherwise 40 ticks (2 s). Only player entities get a cooldown.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 30);
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 40);
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
			// Spell 2 costs 40 mana and needs at least 40; it follows the same deduct, spawn and
			// cooldown sequence as spell 1.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 39) {
				{
					double _setval = (double) ((entity
							.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount
							- 40);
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
								// Same launch as spell 1 but a different projectile type with
								// damage 1.5 instead of 1.7.
								AbstractArrowEntity entityToSpawn = new SnowStarItem.ArrowCustomEntity(SnowStarItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) 1.5, (int) 0);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) 1.8, (float) 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// Recharge cuts this cooldown from 300 ticks (15 s) to 225 (11.25 s), the same
				// three-quarters ratio as the other spells.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 225);
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 300);
					}
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
			// Spell 3 costs 50 mana and needs at least 50. It spawns nothing; every effect below
			// is centred on the x, y, z passed in, not on the entity's own position.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 49) {
				{
					double _setval = (double) ((entity
							.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount
							- 50);
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaAmount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Each effect command runs from a source at (x, y, z) with permission level 4 and
				// feedback disabled, and it targets every non-player entity within 15 blocks.
				// Slowness lasts 10 seconds at amplifier 4, which is level V; false leaves the
				// effect particles visible.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"effect give @e[type=!player,distance=..15] minecraft:slowness 10 4 false");
				}
				// Weakness for 10 seconds at amplifier 3, which is level IV, on the same
				// non-player targets.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"effect give @e[type=!player,distance=..15] minecraft:weakness 10 3 false");
				}
				// Mining fatigue for 10 seconds at amplifier 3, level IV, on the same targets.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
									((World) world).func_73046_m(), null).func_197031_a(),
							"effect give @e[type=!player,distance=..15] minecraft:mining_fatigue 10 3 false");
				}
				// Server-spawned particles reach nearby clients: 30 small flakes spread 2 blocks
				// on each axis at speed 0.12.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(SmallSnowflakeParticle.particle, x, y, z, (int) 30, (double) 2, (double) 2, (double) 2, (double) 0.12);
				}
				// A second burst of 21 large flakes uses the same spread and speed.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(BigSnowflakeParticle.particle, x, y, z, (int) 21, (double) 2, (double) 2, (double) 2, (double) 0.12);
				}
				// On the server the sound is played with no excluded player, so every nearby
				// client hears it; the other branch plays it locally only. The snow sound uses
				// volume 3 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.break")), SoundCategory.PLAYERS, (float) 3, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.break")),
							SoundCategory.PLAYERS, (float) 3, (float) 1, false);
				}
				// The glass-break sound layers on the snow sound at volume 2 and pitch 1, with the
				// same server or local split.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundCategory.PLAYERS, (float) 2, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
							SoundCategory.PLAYERS, (float) 2, (float) 1, false);
				}
				// The longest cooldown: 600 ticks (30 s), or 450 (22.5 s) with any recharge level.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 450);
					}
				} else {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), (int) 600);
					}
				}
			}
		}
	}
}
