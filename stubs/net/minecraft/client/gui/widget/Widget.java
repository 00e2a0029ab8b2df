// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

/** Draws nothing; no widget takes the focus here (typing is writing text into a field). */
public abstract class Widget extends AbstractGui implements IGuiEventListener {
	/**
	 * Position, size and title are dropped here; the real widget keeps them.
	 */
	public Widget(int x, int y, int width, int height, ITextComponent title) {
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	}

	public boolean func_230999_j_() {
		return false;
	}
}
