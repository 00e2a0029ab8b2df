/*
 * Draws the text Gravity Field on the client HUD when GravityFieldDisplayOverlayIngameProcedure
 * returns true for the local player. It is drawn after the HELMET element. The element registers
 * itself on the Forge bus in its constructor, so it listens as soon as TortaNoModElements creates
 * it.
 */
package tortano.gui.overlay;

import tortano.TortaNoModElements;
import tortano.procedures.GravityFieldDisplayOverlayIngameProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TortaNoModElements.ModElement.Tag
public class GravityFieldOverlay extends TortaNoModElements.ModElement {
	public GravityFieldOverlay(TortaNoModElements instance) {
		super(instance, 676);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		// Matching a single element type means the text is drawn once per frame, not once after
		// every overlay element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int posX = (event.getWindow().func_198107_o()) / 2;
			// Both positions are halves of two window values, with integer division dropping any
			// odd remainder.
			int posY = (event.getWindow().func_198087_p()) / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			if (GravityFieldDisplayOverlayIngameProcedure.executeProcedure($_dependencies)) {
				// The text is drawn at fixed offsets from those halves, with -1 passed last. For
				// example, with values 854 and 480 it goes to x 427 - 207 = 220 and y 240 + 94 =
				// 334.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Gravity Field", posX + -207, posY + 94, -1);
			}
		}
	}
}
