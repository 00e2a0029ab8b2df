/*
 * Registers basic_broom, a behaviourless item created through ItemCustom. It is placed in
 * TortaNoStuffItemGroup.tab with 1 passed to the second property call, and its sortid is 751.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class BasicBroomItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:basic_broom")
	public static final Item block = null;

	public BasicBroomItem(TortaNoModElements instance) {
		super(instance, 751);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(1));
			// Setting the registry name in the constructor means each supplier call returns an
			// instance ready to register.
			setRegistryName("basic_broom");
		}
	}
}
