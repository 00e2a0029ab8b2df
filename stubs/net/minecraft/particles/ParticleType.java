// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	/**
	 * Drops alwaysShow, which the game keeps.
	 */
	public ParticleType(boolean alwaysShow) {
	}
}
