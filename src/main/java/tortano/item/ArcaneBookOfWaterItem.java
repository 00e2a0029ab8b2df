/*
 * Adds a plain item named arcane_book_of_water, with no behaviour of its own, to the shared items
 * list. It is placed in TortaNoStuffItemGroup.tab with 1 passed to the second property call.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class ArcaneBookOfWaterItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:arcane_book_of_water")
	public static final Item block = null;

	public ArcaneBookOfWaterItem(TortaNoModElements instance) {
		super(instance, 551);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(1)).setRegistryName("arcane_book_of_water"));
	}
}
