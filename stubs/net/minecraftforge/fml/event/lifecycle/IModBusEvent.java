// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.fml.event.lifecycle;

/** Marks the events the mod bus takes. */
public interface IModBusEvent {
}
