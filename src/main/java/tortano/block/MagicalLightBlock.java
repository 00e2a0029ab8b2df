/*
 * Registers a block named magical_light and a matching BlockItem, both as suppliers added to the
 * shared lists. The BlockItem's properties are given null as their group.
 */
package tortano.block;

import tortano.TortaNoModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class MagicalLightBlock extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:magical_light")
	public static final Block block = null;

	public MagicalLightBlock(TortaNoModElements instance) {
		// With sortid 670 it initialises after the items from 521 to 551 and before the overlays
		// at 676 and 677.
		super(instance, 670);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read only when the supplier runs, so the block must already be registered and
		// injected by then. Otherwise getRegistryName is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Built from Material.field_151579_a with the pair 0 and 0, and a light function that
			// returns 15 for every state.
			super(Block.Properties.func_200945_a(Material.field_151579_a).func_200948_a(0f, 0f).func_235838_a_(s -> 15));
			setRegistryName("magical_light");
		}
	}
}
