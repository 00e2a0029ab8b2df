// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing, but keeps the strings drawn: what a player would read. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Advances six per character here; the real font measures each glyph's own width.
	 */
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add(text);
		return (int) x + text.length() * 6;
	}
}
