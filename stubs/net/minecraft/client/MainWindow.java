// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client;

public class MainWindow {
	public int func_198107_o() {
		// Fixed at 427 here; the real scaled width follows the window size and GUI scale.
		return 427;
	}

	public int func_198087_p() {
		return 240;
	}
}
