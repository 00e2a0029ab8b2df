/*
 * Registers a harmful effect named confusion and hands its per-call work to
 * ConfusionOnEffectActiveTickProcedure with only the affected entity. A separate handler object on
 * the mod bus creates the EffectCustom when the Effect registry event fires, and Forge then fills
 * the static potion field.
 */
package tortano.potion;

import tortano.TortaNoModElements;
import tortano.procedures.ConfusionOnEffectActiveTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class ConfusionPotionEffect extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:confusion")
	public static final Effect potion = null;

	public ConfusionPotionEffect(TortaNoModElements instance) {
		super(instance, 721);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -6711040);
			setRegistryName("confusion");
		}

		/**
		 * The amplifier is ignored, so every level runs the same procedure.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ConfusionOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		/**
		 * Returns true for any duration and amplifier, so this check never holds back
		 * func_76394_a.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
