/*
 * Registers fairie_fire_scroll, an item with no behaviour of its own. It is placed in
 * TortaNoScrollsItemGroup.tab, the same tab as the mysterious scroll, and passes 64 to the second
 * property call.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoScrollsItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class FairieFireScrollItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:fairie_fire_scroll")
	public static final Item block = null;

	public FairieFireScrollItem(TortaNoModElements instance) {
		// Sortid 707 places its supplier after the mysterious scroll at 700 and before the pickaxe
		// at 716.
		super(instance, 707);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TortaNoScrollsItemGroup.tab).func_200917_a(64));
			setRegistryName("fairie_fire_scroll");
		}
	}
}
