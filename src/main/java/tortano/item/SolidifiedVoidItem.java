/*
 * Registers solidified_void, an item in TortaNoStuffItemGroup.tab. Each time func_77663_a is
 * called for one of its stacks, the base behaviour runs and then
 * SolidifiedVoidItemInInventoryTickProcedure runs with the holding entity and world. Anything the
 * item does beyond that lies in the procedure.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;
import tortano.procedures.SolidifiedVoidItemInInventoryTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class SolidifiedVoidItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:solidified_void")
	public static final Item block = null;

	public SolidifiedVoidItem(TortaNoModElements instance) {
		super(instance, 719);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(64));
			setRegistryName("solidified_void");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base behaviour runs first, so the procedure always sees the state after it.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				// Only entity and world are passed, not slot, selected or the stack, so the
				// procedure cannot tell which slot triggered it or whether it is selected.
				SolidifiedVoidItemInInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
