/*
 * Teleports an entity to the X and Z typed into two text fields found in a screen's guistate map,
 * at the height the world reports for that column. Each dependency is checked in turn, and a
 * coordinate that is not a finite number stops the move before the entity is touched.
 */
package tortano.procedures;

import tortano.TortaNoMod;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class CrystalBallTeleportProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning; a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TortaNoMod.LOGGER.warn("Failed to load dependency world for procedure CrystalBallTeleport!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure CrystalBallTeleport!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				TortaNoMod.LOGGER.warn("Failed to load dependency guistate for procedure CrystalBallTeleport!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// Any parse failure becomes NaN. A missing field gives an empty string, which fails to
		// parse, while " 12.5 " trims to 12.5.
		double X = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return Double.NaN;
			}
		}.convert((new Object() {
			public String getText() {
				TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:XCoordinates");
				if (_tf != null) {
					return _tf.func_146179_b();
				}
				return "";
			}
		}.getText()));
		double Z = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return Double.NaN;
			}
		}.convert((new Object() {
			public String getText() {
				TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:ZCoordinates");
				if (_tf != null) {
					return _tf.func_146179_b();
				}
				return "";
			}
		}.getText()));
		// NaN or infinity in either coordinate ends the procedure, so text such as "abc" or
		// "Infinity" never reaches the teleport.
		if (!Double.isFinite(X) || !Double.isFinite(Z))
			return;
		// Floor picks the column: X = -3.5 uses block -4, where a plain cast would give -3.
		double Y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(X), (int) Math.floor(Z));
		{
			Entity _ent = entity;
			_ent.func_70634_a(X, Y, Z);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(X, Y, Z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}
}
