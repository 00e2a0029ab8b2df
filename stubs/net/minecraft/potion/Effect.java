// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType type, int liquidColor) {
	}

	/** Runs each tick that isReady allows while the effect is active. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/**
	 * Always false here; the game's is true at intervals for some effects.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
}
