/*
 * Handles a right-click with the wind book by reading six inputs from a dependency map and then
 * branching on the entity's Spellnumber capability value. When entity.func_225608_bj_() is true,
 * Spellnumber is only advanced, wrapping back to 1 after 5. Otherwise the branch whose Spellnumber
 * matches exactly runs. Each such branch checks ManaAmount against its own threshold, deducts
 * mana, then applies its effect. Each branch then passes a timer value to func_185145_a for the
 * held item, using a lower value when the Recharge enchantment is present. Capability reads fall
 * back to a fresh PlayerVariables, while writes happen only through ifPresent, so an entity
 * without the capability sees default values and keeps nothing.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ArcaneScepterItem;
import tortano.item.WindSlashItem;
import tortano.potion.ControlledFallingPotionEffect;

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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state; every call works only from the map it is given plus the entity's capability.
 */
public class ArcaneBookOfWindRightclickedProcedure {
	/**
	 * Callers must supply world, x, y, z, entity and itemstack, with x, y and z each an Integer or
	 * a Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent is logged before returning, but a key that is present with a null
		// value returns silently; in both cases nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure ArcaneBookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure ArcaneBookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure ArcaneBookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure ArcaneBookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure ArcaneBookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure ArcaneBookOfWindRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The conditional accepts a boxed Integer or Double only; any other number type, such as a
		// Float or Long, fails the cast to double with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// speed and yaw are used only by spells 3 and 4; the other branches leave them at zero.
		double speed = 0;
		double yaw = 0;
		// Sneaking cycles the selected spell from 1 to 5; otherwise the selected spell is cast
		if (entity.func_225608_bj_()) {
			{
				// The new value is computed outside the lambda because a lambda can only capture
				// an effectively final local; syncPlayerVariables runs after each write so the
				// change is pushed with it.
				double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) + 1);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Spellnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Spellnumber is re-read after the increment, so 5 becomes 6 and is reset to 1 here,
			// giving the cycle 1, 2, 3, 4, 5, 1.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) > 5) {
				{
					double _setval = 1;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Spellnumber = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) == 1) {
			// Each spell test uses == on a double, so a Spellnumber outside 1 to 5 or with a
			// fraction matches no branch and nothing is cast.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) > 4) {
				{
					// Costs 15 / 3d = 5.0 mana; with whole-number mana the test > 4 means at least
					// 5, so the balance cannot drop below zero.
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) - (15 / 3d));
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The projectile is spawned only when projectileLevel.func_201670_d() is
					// false; otherwise only the mana deduction and the timer call below take
					// effect.
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						// The anonymous object is a one-shot helper that builds a
						// WindSlashItem.ArrowCustomEntity, passing 1.9f as the damage parameter
						// and 5 as the knockback parameter.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new WindSlashItem.ArrowCustomEntity(
										WindSlashItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1.9f, 5);
						// Placed at the shooter's func_226277_ct_ and func_226281_cx_ coordinates,
						// with func_226280_cw_ lowered by 0.1.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1),
								_shootFrom.func_226281_cx_());
						// The three components of func_70040_Z() give the direction, followed by
						// 2.6f and 0 as the last two arguments.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
								_shootFrom.func_70040_Z().field_72449_c, 2.6f, 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// Any nonzero Recharge level gives the same reduction, here 15 - 4 = 11 instead of
				// 15; the level itself does not scale it.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (15 - 4));
				} else {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 15);
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) == 2) {
			// Needs more than 19 mana and costs 60 / 3d = 20.0.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) > 19) {
				{
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) - (60 / 3d));
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The sound is looked up by name in ForgeRegistries.SOUND_EVENTS each time; the
				// first call is used for a World whose func_201670_d() is false, and the second
				// call otherwise.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
							(float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
							(float) 1, false);
				}
				// Non-living entities get no effect but still lose mana above.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(ControlledFallingPotionEffect.potion, 350, 0));
				// The enchanted value is 80 - 20 = 60, three quarters of 80.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (80 - 20));
				} else {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 80);
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) == 3) {
			// Needs more than 39 mana and costs 40; unlike spells 1 and 2, the sound here is
			// played before the mana is deducted.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) > 39) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
							(float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
							(float) 1, false);
				}
				{
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) - (120 / 3d));
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Sets speed 3 and yaw from entity.field_70177_z for the horizontal push below.
				speed = 3;
				yaw = entity.field_70177_z;
				// The angle is yaw + 90 converted to radians; for yaw 0, cos gives 0 and sin gives
				// 1, so the push is (0, unchanged, 3); for yaw 90 it is (-3, unchanged, 0). The
				// middle component is kept from func_213322_ci().
				entity.func_213293_j(speed * Math.cos((yaw + 90) * (Math.PI / 180)), entity.func_213322_ci().func_82617_b(),
						speed * Math.sin((yaw + 90) * (Math.PI / 180)));
				// Applies Effects.field_76429_m with arguments 60 and 199, and false for both
				// flags.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 199, false, false));
				// The enchanted value is 7 - 2 = 5, against 7 without it.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (7 - 2));
				} else {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 7);
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) == 4) {
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) > 39) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
							(float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
							(float) 1, false);
				}
				{
					double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) - (120 / 3d));
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ManaAmount = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Uses the same yaw formula as spell 3 but with speed 2, and sets a fixed 1.25 as
				// the middle component instead of keeping the current one.
				speed = 2;
				yaw = entity.field_70177_z;
				entity.func_213293_j(speed * Math.cos((yaw + 90) * (Math.PI / 180)), 1.25,
						speed * Math.sin((yaw + 90) * (Math.PI / 180)));
				// Gives ControlledFallingPotionEffect for 200, shorter than the 350 used by spell
				// 2.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ControlledFallingPotionEffect.potion, 200, 0));
				// The enchanted value is 120 - 30 = 90, three quarters of 120.
				if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (120 - 30));
				} else {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 120);
				}
			}
		} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TortaNoModVariables.PlayerVariables()).Spellnumber) == 5) {
			// Holding the scepter in either hand summons four tornadoes instead of one
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() != ArcaneScepterItem.block)
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
							.func_77973_b() != ArcaneScepterItem.block)) {
				// Without the scepter, needs more than 74 mana and costs 300 / 4d = 75.0.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) > 74) {
					{
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) - (300 / 4d));
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
								(float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
								(float) 1, false);
					}
					// The summon command is run only when world is a ServerWorld; the command
					// source is built at (x, y, z), so the tornado appears at that point.
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(),
								"summon arcane_wizardry:tornado");
					// The enchanted value is 300 - 75 = 225, three quarters of 300.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) (300 - 75));
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 300);
					}
				}
			} else {
				// With the scepter, needs more than 89 mana and costs 360 / 4d = 90.0 for four
				// tornadoes.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) > 89) {
					{
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables()).ManaAmount) - (360 / 4d));
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ManaAmount = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Same sound as the other spells, but the volume argument is 3 instead of 2.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 3,
								(float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 3,
								(float) 1, false);
					}
					// The four summons go to the corners of a square offset by 3 on x and z:
					// (+3,+3), (+3,-3), (-3,-3) and (-3,+3) around (x, y, z).
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d((x + 3), y, (z + 3)),
										Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(),
								"summon arcane_wizardry:tornado");
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d((x + 3), y, (z - 3)),
										Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(),
								"summon arcane_wizardry:tornado");
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d((x - 3), y, (z - 3)),
										Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(),
								"summon arcane_wizardry:tornado");
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d((x - 3), y, (z + 3)),
										Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null).func_197031_a(),
								"summon arcane_wizardry:tornado");
					// The enchanted value is 2100, three quarters of 2800.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 2100);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 2800);
					}
					// Also passes 6000 to func_185145_a for the scepter item itself, with or
					// without the enchantment, so this cast sets a timer on both the book and the
					// scepter.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(ArcaneScepterItem.block, (int) 6000);
				}
			}
		}
	}
}
