/*
 * Registers the spellonite_block block and its BlockItem, both as suppliers in the shared element
 * lists. The BlockItem is placed with TortaNoStuffItemGroup.tab, and sortid 752 makes it the last
 * element here to initialise.
 */
package tortano.block;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class SpelloniteBlockBlock extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:spellonite_block")
	public static final Block block = null;

	public SpelloniteBlockBlock(TortaNoModElements instance) {
		super(instance, 752);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reuses the block's registry name through the injected field. It must
		// therefore run after the block itself is registered, or it fails on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same shape as the magical light block, but built from Material.field_151573_f with
			// the pair 5 and 6 and a function returning 0 for every state.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5f, 6f).func_235838_a_(s -> 0));
			setRegistryName("spellonite_block");
		}
	}
}
