// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType();
	}
}
