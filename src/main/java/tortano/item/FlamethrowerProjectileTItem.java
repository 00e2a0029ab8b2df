/*
 * Adds a bare item named flamethrower_projectile_t to the items list, with null passed as its
 * group and no custom behaviour.
 */
package tortano.item;

import tortano.TortaNoModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class FlamethrowerProjectileTItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:flamethrower_projectile_t")
	public static final Item block = null;

	public FlamethrowerProjectileTItem(TortaNoModElements instance) {
		// Sortid 544 runs it just before the water book at 551.
		super(instance, 544);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(null)).setRegistryName("flamethrower_projectile_t"));
	}
}
