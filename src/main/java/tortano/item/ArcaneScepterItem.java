package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class ArcaneScepterItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:arcane_scepter")
	public static final Item block = null;

	public ArcaneScepterItem(TortaNoModElements instance) {
		super(instance, 502);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(1)).setRegistryName("arcane_scepter"));
	}
}
