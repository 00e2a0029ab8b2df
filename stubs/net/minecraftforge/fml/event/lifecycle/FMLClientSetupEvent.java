// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's also offers enqueueWork.
 */
public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
