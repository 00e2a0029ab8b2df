/*
 * Registers a harmful effect named electric_shock through a mod-bus handler;
 * ThunderbirdBoltProjectileHitsLivingEntityProcedure applies it through the static potion field
 * that Forge fills.
 */
package tortano.potion;

import tortano.TortaNoModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class ElectricShockPotionEffect extends TortaNoModElements.ModElement {
	/**
	 * This stays null until Forge fills it after the registry event.
	 */
	@ObjectHolder("arcane_wizardry:electric_shock")
	public static final Effect potion = null;

	public ElectricShockPotionEffect(TortaNoModElements instance) {
		super(instance, 510);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	/**
	 * Nothing is overridden, so apart from its type and colour it acts as a plain Effect.
	 */
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -13108);
			setRegistryName("electric_shock");
		}
	}
}
