// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

/** Posted by the host each frame for each part of the HUD, before (Pre) and after (Post) it is drawn. */
public class RenderGameOverlayEvent extends Event {
	private final MatrixStack matrixStack;
	private final RenderGameOverlayEvent.ElementType type;
	/**
	 * A fresh window per event, not the game's own as in Forge.
	 */
	private final MainWindow window = new MainWindow();

	public RenderGameOverlayEvent(MatrixStack matrixStack, RenderGameOverlayEvent.ElementType type) {
		this.matrixStack = matrixStack;
		this.type = type;
	}

	public MatrixStack getMatrixStack() {
		return matrixStack;
	}

	public RenderGameOverlayEvent.ElementType getType() {
		return type;
	}

	public MainWindow getWindow() {
		return window;
	}

	public enum ElementType {
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(MatrixStack matrixStack, RenderGameOverlayEvent.ElementType type) {
			super(matrixStack, type);
		}
	}
}
