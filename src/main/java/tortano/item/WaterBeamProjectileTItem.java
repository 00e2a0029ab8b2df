/*
 * Registers a plain item named water_beam_projectile_t with no behaviour of its own.
 */
package tortano.item;

import tortano.TortaNoModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class WaterBeamProjectileTItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:water_beam_projectile_t")
	public static final Item block = null;

	public WaterBeamProjectileTItem(TortaNoModElements instance) {
		super(instance, 545);
	}

	@Override
	public void initElements() {
		// The group argument is null, where the other items pass TortaNoStuffItemGroup.tab, so
		// this item is placed in no tab.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null)).setRegistryName("water_beam_projectile_t"));
	}
}
