/*
 * Registers a beneficial effect named earth_shield through a handler object on the mod bus; Forge
 * fills the static potion field once the registry event has run.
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
public class EarthShieldPotionEffect extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:earth_shield")
	public static final Effect potion = null;

	public EarthShieldPotionEffect(TortaNoModElements instance) {
		super(instance, 509);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	/**
	 * A new EffectCustom is made inside the event, so the effect exists only once registration
	 * runs.
	 */
	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	/**
	 * No method is overridden, so the effect does only what a plain Effect does.
	 */
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -10079488);
			setRegistryName("earth_shield");
		}
	}
}
