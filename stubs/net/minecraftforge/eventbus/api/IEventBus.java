// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object: its @SubscribeEvent instance methods; a Class: its static ones. */
	void register(Object target);

	void unregister(Object target);

	/** No event is canceled here: it returns false. */
	boolean post(Event event);
}
