/*
 * Registers a sword item named spellonite_sword, built from a SwordItem with an inline tier of
 * fixed numbers, and links two of its overridden methods to procedures. A hit passes the target,
 * attacker, the target's position and the world to
 * SpelloniteSwordLivingEntityIsHitWithToolProcedure. A call with selected true passes the holder
 * and the stack to SpelloniteSwordToolInHandTickProcedure.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;
import tortano.procedures.SpelloniteSwordLivingEntityIsHitWithToolProcedure;
import tortano.procedures.SpelloniteSwordToolInHandTickProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class SpelloniteSwordItem extends TortaNoModElements.ModElement {
	/**
	 * Forge fills this through the ObjectHolder lookup after registration; code that reads it
	 * earlier gets null.
	 */
	@ObjectHolder("arcane_wizardry:spellonite_sword")
	public static final Item block = null;

	public SpelloniteSwordItem(TortaNoModElements instance) {
		super(instance, 714);
	}

	@Override
	public void initElements() {
		// The lambda builds the item only when the supplier is called, not when initElements runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 20;
			}

			public Ingredient func_200924_f() {
				// SpelloniteItem.block is read each time this is called, not when the tier is
				// created.
				return Ingredient.func_193369_a(new ItemStack(SpelloniteItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The super result is taken first and returned unchanged, so the procedure cannot
				// alter it; x, y and z go into the map as boxed Doubles.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					SpelloniteSwordLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					SpelloniteSwordToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("spellonite_sword"));
	}
}
