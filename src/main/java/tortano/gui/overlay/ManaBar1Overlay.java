/*
 * Shows the local player's mana as text on the client HUD, after the HELMET element, whenever
 * ManaBar1DisplayOverlayIngameProcedure returns true. The value comes from the player's capability
 * copy kept in TortaNoModVariables. That copy changes on the client only when a sync message
 * arrives.
 */
package tortano.gui.overlay;

import tortano.TortaNoModElements;
import tortano.TortaNoModVariables;
import tortano.procedures.ManaBar1DisplayOverlayIngameProcedure;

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
public class ManaBar1Overlay extends TortaNoModElements.ModElement {
	public ManaBar1Overlay(TortaNoModElements instance) {
		super(instance, 677);
		// Registered on the Forge bus while TortaNoModElements creates the element, so no further
		// setup is needed.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int posX = (event.getWindow().func_198107_o()) / 2;
			int posY = (event.getWindow().func_198087_p()) / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			if (ManaBar1DisplayOverlayIngameProcedure.executeProcedure($_dependencies)) {
				// The cast truncates, so 57.9 mana shows as Mana: 57, and a player without the
				// capability shows the default 100. The line sits 10 below the Gravity Field text,
				// at the same x.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Mana: " + (int) (entity.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TortaNoModVariables.PlayerVariables())).ManaAmount + "", posX + -207, posY + 104, -1);
			}
		}
	}
}
