// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean showParticles;

	public EffectInstance(Effect potion, int duration) {
		this(potion, duration, 0);
	}

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public boolean func_188418_e() {
		return showParticles;
	}

	/** One tick: performs the effect when ready; returns whether time is left. */
	public boolean func_76455_a(LivingEntity entity, Runnable onChanged) {
		// Ignores onChanged; the game runs it when a hidden effect resumes.
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			--duration;
		}
		return duration > 0;
	}
}
