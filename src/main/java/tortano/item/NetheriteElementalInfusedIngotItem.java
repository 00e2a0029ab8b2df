/*
 * Registers netherite_elemental_infused_ingot, a plain item with no behaviour of its own. It is
 * created through ItemCustom, placed in TortaNoStuffItemGroup.tab, and passes 64 to the second
 * property call.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class NetheriteElementalInfusedIngotItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:netherite_elemental_infused_ingot")
	public static final Item block = null;

	public NetheriteElementalInfusedIngotItem(TortaNoModElements instance) {
		// Sortid 521 is the lowest among the elements here, so this supplier is added to the items
		// list before the others.
		super(instance, 521);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(64));
			setRegistryName("netherite_elemental_infused_ingot");
		}
	}
}
