// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
