/*
 * Drives the crystal ball from item use through its screen to a teleport. Using the item must open
 * both the client screen and the server container. Typing coordinates into the two text fields and
 * pressing the screen's buttons then moves the player, or leaves them in place when a field is not
 * a number.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import tortano.gui.CrystalballOpenedGui;
import tortano.gui.CrystalballOpenedGuiWindow;
import tortano.item.CrystalBallItem;

class CrystalBallScreenTest {
	/** The player types into the screen's fields and presses Teleport. */
	private static void typeAndTeleport(String x, String z) {
		((TextFieldWidget) CrystalballOpenedGui.guistate.get("text:XCoordinates")).func_146191_b(x);
		((TextFieldWidget) CrystalballOpenedGui.guistate.get("text:ZCoordinates")).func_146191_b(z);
		// Rather than finding the Teleport button by name, every Button on the open screen is
		// pressed.
		Minecraft.func_71410_x().field_71462_r.func_231039_at__().stream().filter(widget -> widget instanceof Button).forEach(button -> ((Button) button).func_230930_b_());
	}

	private static void assertAt(ServerPlayerEntity player, double x, double y, double z) {
		assertEquals(x, player.func_226277_ct_());
		assertEquals(y, player.func_226278_cu_());
		assertEquals(z, player.func_226281_cx_());
	}

	@Test
	void theCrystalBallOpensTheScreenAndTeleportSendsThePlayerToTheSurfaceThere() {
		ServerWorld world = Host.world();
		// Three stone blocks: y 5 and y 63 in column (10, -20), and y 80 one block over at z -19.
		// The teleport must land at 64, on top of the highest block in its own column, ignoring
		// the taller one next door.
		world.func_175656_a(new BlockPos(10, 5, -20), Blocks.field_196660_k.func_176223_P());
		world.func_175656_a(new BlockPos(10, 63, -20), Blocks.field_196660_k.func_176223_P());
		world.func_175656_a(new BlockPos(10, 80, -19), Blocks.field_196660_k.func_176223_P());
		ServerPlayerEntity player = Host.player(world, 0.5, 70, 0.5);
		Host.use(player, CrystalBallItem.block);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof CrystalballOpenedGuiWindow);
		assertTrue(player.field_71070_bA instanceof CrystalballOpenedGui.GuiContainerMod);

		typeAndTeleport("10", "-20");
		// x stays exactly 10, not the block centre 10.5.
		assertAt(player, 10, 64, -20);
	}

	@Test
	void anEmptyOrNonNumericFieldTeleportsNobody() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0.5, 70, 0.5);
		// Each pass uses the item again to reopen the screen; an empty x and a word for x must
		// both leave the player at the start.
		for (String[] typed : new String[][]{{"", "5"}, {"north", "5"}}) {
			Host.use(player, CrystalBallItem.block);
			typeAndTeleport(typed[0], typed[1]);
			assertAt(player, 0.5, 70, 0.5);
		}
	}
}
