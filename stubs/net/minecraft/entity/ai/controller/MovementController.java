// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Keeps where the mob was told to move; nothing moves it here. */
public class MovementController {
	protected final MobEntity field_75648_a;
	private boolean updating;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return updating;
	}

	/**
	 * Only the flag is kept here; the real controller also stores the target and speed and moves
	 * the mob.
	 */
	public void func_75642_a(double x, double y, double z, double speed) {
		updating = true;
	}
}
