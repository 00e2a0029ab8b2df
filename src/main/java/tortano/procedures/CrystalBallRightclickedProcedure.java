/*
 * Opens the crystal ball container screen for a player at a given block position. The caller
 * passes x, y, z and the entity in a map. Each is checked in turn, and the method returns at the
 * first one that is null. The coordinates become a BlockPos that NetworkHooks sends along with the
 * open request, and the container is built from CrystalballOpenedGui.
 */
package tortano.procedures;

import tortano.TortaNoMod;
import tortano.gui.CrystalballOpenedGui;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class CrystalBallRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns without a warning; only a missing key
		// is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TortaNoMod.LOGGER.warn("Failed to load dependency x for procedure CrystalBallRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TortaNoMod.LOGGER.warn("Failed to load dependency y for procedure CrystalBallRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TortaNoMod.LOGGER.warn("Failed to load dependency z for procedure CrystalBallRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TortaNoMod.LOGGER.warn("Failed to load dependency entity for procedure CrystalBallRightclicked!");
			return;
		}
		// Accepts an Integer or a Double. An Integer is unboxed and then widened, so 5 becomes
		// 5.0, and any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Only a server-side player can be sent the screen; any other entity falls through and
			// nothing happens.
			if (_ent instanceof ServerPlayerEntity) {
				// The BlockPos constructor floors each double, so 3.7, 64.0, -2.2 gives 3, 64, -3.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("CrystalballOpened");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new CrystalballOpenedGui.GuiContainerMod(id, inventory, null);
					}
				}, _bpos);
			}
		}
	}
}
