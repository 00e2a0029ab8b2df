// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client;

public class KeyboardListener {
	/**
	 * Ignored here; the real listener turns repeats of a held key on or off.
	 */
	public void func_197967_a(boolean repeatEvents) {
	}
}
