/*
 * Creates the general stuff creative tab when this mod element is initialised and keeps it in the
 * static tab field, showing a TheBookOfMagicItem stack and no search bar.
 */
package tortano.itemgroup;

import tortano.TortaNoModElements;
import tortano.item.TheBookOfMagicItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@TortaNoModElements.ModElement.Tag
public class TortaNoStuffItemGroup extends TortaNoModElements.ModElement {
	/**
	 * Stays null until initElements runs, and each call to initElements replaces it with a new
	 * group.
	 */
	public static ItemGroup tab;

	public TortaNoStuffItemGroup(TortaNoModElements instance) {
		super(instance, 435);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabarcane_wizardry_stuff") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack on every call instead of caching one.
				return new ItemStack(TheBookOfMagicItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
