// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** AI goals are plain objects here: they are kept by their selector and never run. */
public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75246_d() {
	}

	public void func_220684_a(EnumSet<Flag> flags) {
		this.flags = flags;
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
