/*
 * Runs the server command that summons arcane_wizardry:rowena at a given position. The command
 * source is placed at x, y, z in the given ServerWorld with permission level 4. Because the
 * command text names no position, the new entity appears at the source's position. A world that is
 * not a ServerWorld makes the call do nothing.
 */
package tortano.procedures;

import tortano.TortaNoMod;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class RowenaBroomEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All four of world, x, y and z must be present and non-null; the first one that fails
		// ends the call, with a log line only for a missing key.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure RowenaBroomEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure RowenaBroomEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure RowenaBroomEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure RowenaBroomEntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double values are both accepted and turned into doubles for the command
		// source's position.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Knocked off her broom, Rowena herself fights on where she fell
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					"summon arcane_wizardry:rowena");
	}
}
