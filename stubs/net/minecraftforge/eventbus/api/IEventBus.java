// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** An object: its @SubscribeEvent instance methods; a Class: its static ones. */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	void unregister(Object target);

	/** No event is canceled here: it returns false. */
	boolean post(Event event);
}
