/*
 * Builds the scrolls creative tab when this mod element is initialised and publishes it through
 * the static tab field, with a MysteriousScrollItem stack from the overridden method and a search
 * bar turned on.
 */
package tortano.itemgroup;

import tortano.TortaNoModElements;
import tortano.item.MysteriousScrollItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TortaNoModElements.ModElement.Tag
public class TortaNoScrollsItemGroup extends TortaNoModElements.ModElement {
	/**
	 * Holds null until initElements assigns it, so any code reading tab before then gets null.
	 */
	public static ItemGroup tab;

	public TortaNoScrollsItemGroup(TortaNoModElements instance) {
		super(instance, 436);
	}

	@Override
	public void initElements() {
		// The chained func_78025_a call gives the new group the image name item_search.png before
		// the group is stored in tab.
		tab = new ItemGroup("tabarcane_wizardry_scrolls") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MysteriousScrollItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
