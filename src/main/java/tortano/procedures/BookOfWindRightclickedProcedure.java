/*
 * Handles a use of the wind book: when func_225608_bj_() is true it advances the player's
 * Spellnumber capability value, and otherwise it casts the spell that Spellnumber selects, if
 * ManaAmount covers that spell's cost. Spells 1, 2 and 3 cost 15, 40 and 65 mana. Each cast
 * deducts the cost and syncs the capability. Then, for a PlayerEntity, it passes the item to
 * func_185145_a with a smaller value when the stack carries RechargeEnchantment. Reads fall back
 * to a fresh PlayerVariables when the capability is absent, while writes go through ifPresent and
 * are then skipped.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.TortaNoModVariables;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.WindSlashItem;
import tortano.potion.ControlledFallingPotionEffect;

import java.util.Map;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class BookOfWindRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; only a missing key logs a
		// warning. The same rule holds for each of the six dependencies below, and any failure
		// returns before anything is changed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure BookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure BookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure BookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure BookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure BookOfWindRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TortaNoMod.LOGGER.warn("Failed to load dependency itemstack for procedure BookOfWindRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened, and any other
		// boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// speed and yaw are only used by spell 3.
		double speed = 0;
		double yaw = 0;
		if (entity.func_225608_bj_()) {
			{
				// The new value is computed from a fallback read before writing, so with no
				// capability present the default is read and nothing is stored.
				double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber + 1);
				entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spellnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wraps the cycle, for example 3 becomes 4 and is then reset to 1, so the values run
			// 1, 2, 3, 1. On a wrap the capability is synced twice.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber > 3) {
				{
					double _setval = 1;
					entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Spellnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// A Spellnumber outside 1 to 3 matches no branch, so a cast then does nothing.
			if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 1) {
				// ManaAmount is a double, so the test is strictly greater than 14. For example 15
				// passes and drops to 0, and 14.5 also passes and ends at -0.5.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 14) {
					{
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 15);
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The mana deduction above and the value set below happen whatever
						// func_201670_d() returns; only the spawn depends on it.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							// The anonymous helper builds a WindSlashItem.ArrowCustomEntity and
							// passes 1.2 and 3 through its damage and knockback parameters before
							// returning it.
							ProjectileEntity projectile = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new WindSlashItem.ArrowCustomEntity(WindSlashItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 1.2f, 3);
							// The start point takes the shooter's coordinates, with the second one
							// set 0.1 below func_226280_cw_().
							projectile.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							// The direction comes from the three components of func_70040_Z(),
							// with 2f and 0f as the last two arguments.
							projectile.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 2f, 0f);
							projectileLevel.func_217376_c(projectile);
						}
					}
					// Any nonzero level of RechargeEnchantment gives 30 instead of 40; a higher
					// level does not lower it further.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 30);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
					}
				}
			} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 2) {
				// The cost is 40, so exactly 40 mana passes and leaves 0.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 39) {
					{
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 40);
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Applies ControlledFallingPotionEffect with duration 100 and amplifier 0,
					// only when the entity is a LivingEntity.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(ControlledFallingPotionEffect.potion, (int) 100, (int) 0));
					// When world is a World and func_201670_d() is false, func_184133_a plays the
					// sound with a null player argument; otherwise func_184134_a is called with
					// false as its last argument.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS,
								(float) 2, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
								(float) 1, false);
					}
					// With RechargeEnchantment the value is 75, otherwise 100.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 75);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
					}
				}
			} else if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TortaNoModVariables.PlayerVariables())).Spellnumber == 3) {
				// The cost is 65. The sound plays before the deduction, which is harmless because
				// the check has already passed.
				if ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount > 64) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS,
								(float) 2, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundCategory.PLAYERS, (float) 2,
								(float) 1, false);
					}
					{
						double _setval = ((entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount - 65);
						entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ManaAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Worked example: with yaw 0 the angle is 90 degrees, so cos gives 0 and sin
					// gives 1, and the motion becomes (0, current second component, 2). With yaw
					// 90 the angle is 180 degrees, giving (-2, current, 0).
					speed = 2;
					yaw = entity.field_70177_z;
					// horizontal dash in the facing direction, keeping vertical motion
					entity.func_213293_j(speed * Math.cos((yaw + 90) * (Math.PI / 180)),
							entity.func_213322_ci().func_82617_b(), speed * Math.sin((yaw + 90) * (Math.PI / 180)));
					// Effects.field_76429_m is applied for 60 with amplifier 1, and the two false
					// flags are passed as well.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 60, (int) 1, (false), (false)));
					// With RechargeEnchantment the value is 150, otherwise 200.
					if (EnchantmentHelper.func_77506_a(RechargeEnchantment.enchantment, itemstack) != 0) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 150);
					} else {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 200);
					}
				}
			}
		}
	}
}
