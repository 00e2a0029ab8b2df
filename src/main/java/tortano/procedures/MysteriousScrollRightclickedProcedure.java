/*
 * Takes one MysteriousScrollItem out of a player's inventory and gives one randomly chosen scroll
 * item in its place, then plays a page-turn sound at the given coordinates. executeProcedure first
 * requires world, x, y, z and entity in the map, then draws a single random number and walks a
 * chain of rising thresholds to pick the reward. The reward is given before the mysterious scroll
 * is removed, and the sound plays whether or not the entity is a player.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.item.BlessingScrollItem;
import tortano.item.ClairvoyanceScrollItem;
import tortano.item.ConfusionScrollItem;
import tortano.item.CursingScrollItem;
import tortano.item.EnchantScrollItem;
import tortano.item.FairieFireScrollItem;
import tortano.item.FlyScrollItem;
import tortano.item.HealingScrollItem;
import tortano.item.InvulnerabilityScrollItem;
import tortano.item.JumpScrollItem;
import tortano.item.MagicMisileScrollItem;
import tortano.item.MagicalServantScrollItem;
import tortano.item.MysteriousScrollItem;
import tortano.item.UncurseScrollItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class MysteriousScrollRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The required keys are checked in turn, and the first one that is missing or null stops
		// the procedure before anything is given, removed or played. Only a key that is truly
		// absent gets a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure MysteriousScrollRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure MysteriousScrollRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure MysteriousScrollRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure MysteriousScrollRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure MysteriousScrollRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as an Integer or a Double. An Integer is unboxed and widened to
		// double, and any other value is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random returns a value in [0, 1), and each threshold is tested only after every
		// smaller one has failed, so each reward's chance is the gap to the previous threshold.
		// That gives 0.152 for ClairvoyanceScrollItem, 0.077 for nine of the next ten, 0.076 for
		// BlessingScrollItem, 0.019 for InvulnerabilityScrollItem and 0.06 for
		// MagicalServantScrollItem.
		double roll = Math.random();
		if (roll < 0.152) {
			// Only a PlayerEntity receives a reward; for any other entity the roll is used up with
			// no effect. giveItemToPlayer puts the one-item stack into the inventory and drops
			// whatever does not fit.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(ClairvoyanceScrollItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else {
			if (roll < 0.229) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(CursingScrollItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				if (roll < 0.306) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(JumpScrollItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
				} else {
					if (roll < 0.382) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(BlessingScrollItem.block);
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
					} else {
						if (roll < 0.459) {
							if (entity instanceof PlayerEntity) {
								ItemStack _setstack = new ItemStack(MagicMisileScrollItem.block);
								_setstack.func_190920_e(1);
								ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
							}
						} else {
							// Example: a roll of 0.5 fails every test up to 0.459 and passes roll
							// < 0.536, so the player gets a FairieFireScrollItem.
							if (roll < 0.536) {
								if (entity instanceof PlayerEntity) {
									ItemStack _setstack = new ItemStack(FairieFireScrollItem.block);
									_setstack.func_190920_e(1);
									ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
								}
							} else {
								if (roll < 0.613) {
									if (entity instanceof PlayerEntity) {
										ItemStack _setstack = new ItemStack(ConfusionScrollItem.block);
										_setstack.func_190920_e(1);
										ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
									}
								} else {
									if (roll < 0.69) {
										if (entity instanceof PlayerEntity) {
											ItemStack _setstack = new ItemStack(EnchantScrollItem.block);
											_setstack.func_190920_e(1);
											ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
										}
									} else {
										if (roll < 0.767) {
											if (entity instanceof PlayerEntity) {
												ItemStack _setstack = new ItemStack(HealingScrollItem.block);
												_setstack.func_190920_e(1);
												ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
											}
										} else {
											if (roll < 0.844) {
												if (entity instanceof PlayerEntity) {
													ItemStack _setstack = new ItemStack(UncurseScrollItem.block);
													_setstack.func_190920_e(1);
													ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
												}
											} else {
												if (roll < 0.921) {
													if (entity instanceof PlayerEntity) {
														ItemStack _setstack = new ItemStack(FlyScrollItem.block);
														_setstack.func_190920_e(1);
														ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
													}
												} else {
													// This band is narrow: only rolls from 0.921 up to
													// just under 0.94 land here.
													if (roll < 0.94) {
														if (entity instanceof PlayerEntity) {
															ItemStack _setstack = new ItemStack(InvulnerabilityScrollItem.block);
															_setstack.func_190920_e(1);
															ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
														}
													} else {
														// Math.random never reaches 1, so this test always
														// passes and every roll of 0.94 or more gives a
														// MagicalServantScrollItem.
														if (roll < 1) {
															if (entity instanceof PlayerEntity) {
																ItemStack _setstack = new ItemStack(MagicalServantScrollItem.block);
																_setstack.func_190920_e(1);
																ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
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
					}
				}
			}
		}
		// Removal runs after the reward is given. The predicate matches stacks by item, so the
		// newly added scroll, being a different item, does not match. The count argument passed is
		// 1.
		if (entity instanceof PlayerEntity) {
			ItemStack _stktoremove = new ItemStack(MysteriousScrollItem.block);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(
					p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// When world is a World and func_201670_d() returns false, func_184133_a plays the sound
		// at a BlockPos, whose constructor floors the doubles, so (10.7, 64.0, -3.2) becomes (10,
		// 64, -4). Otherwise func_184134_a plays it at the exact coordinates, with false as its
		// last argument. The sound is looked up by item.book.page_turn, and both float arguments
		// are 1.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("item.book.page_turn")), SoundCategory.PLAYERS, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("item.book.page_turn")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
		}
	}
}
