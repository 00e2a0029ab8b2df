/*
 * Creates one shared particle type and registers it as small_snowflake when the mod bus fires the
 * particle-type registry event.
 */
package tortano.particle;

import tortano.TortaNoModElements;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@TortaNoModElements.ModElement.Tag
public class SmallSnowflakeParticle extends TortaNoModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(true);

	public SmallSnowflakeParticle(TortaNoModElements instance) {
		super(instance, 503);
		// Registering this instance in the constructor lets registerParticleType receive the
		// event; without it the type is never registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("small_snowflake"));
	}
}
