/*
 * Registers mana_flask, an item used like a drink. Right-click starts using it. When use finishes,
 * ManaFlaskPlayerFinishesUsingItemProcedure runs with the user under the key entity, then one item
 * is removed from the stack that the base finish call returned.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;
import tortano.procedures.ManaFlaskPlayerFinishesUsingItemProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class ManaFlaskItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:mana_flask")
	public static final Item block = null;

	public ManaFlaskItem(TortaNoModElements instance) {
		super(instance, 522);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(64));
			setRegistryName("mana_flask");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only starts the use; nothing happens to mana until func_77654_b runs below.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A fixed 32 for every stack.
			return 32;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Takes the base result first, then runs the procedure, then shrinks that stack. There
			// is no check on side or entity type, so any LivingEntity that finishes using the
			// flask triggers the procedure.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ManaFlaskPlayerFinishesUsingItemProcedure.executeProcedure($_dependencies);
			}
			// A stack of 64 drops to 63, and a single flask leaves an empty stack.
			retval.func_190918_g(1);
			return retval;
		}
	}
}
