// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.block;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** The light the block gives (0 to 15). */
	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
		return field_235684_aB_.lightLevel(state);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/** The block's item, or air when it has none. */
	@Override
	public Item func_199767_j() {
		Item item = Item.field_179220_a.get(this);
		return item != null ? item : Items.field_190931_a;
	}

	/** The state's id: the block's place in the block registry. */
	public static int func_196246_j(BlockState state) {
		return new ArrayList<>(ForgeRegistries.BLOCKS.getValues()).indexOf(state.func_177230_c());
	}

	/** Drops the block's item where it stood. */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		Item item = state.func_177230_c().func_199767_j();
		if (!world.field_72995_K && item != Items.field_190931_a)
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(item)));
	}
}
