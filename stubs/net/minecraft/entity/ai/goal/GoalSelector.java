// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();

	/**
	 * Priority is ignored here; the real selector prefers goals with lower numbers.
	 */
	public void func_75776_a(int priority, Goal goal) {
		goals.add(goal);
	}
}
