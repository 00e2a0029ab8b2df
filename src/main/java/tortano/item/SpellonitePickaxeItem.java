/*
 * Registers spellonite_pickaxe, a PickaxeItem built on an anonymous tier that returns fixed
 * numbers and uses spellonite as its ingredient. The pickaxe passes 1 and -2.8f as its two extra
 * values and is placed in TortaNoStuffItemGroup.tab. The whole item is created only when the
 * supplier added to the shared items list runs.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.item.PickaxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class SpellonitePickaxeItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:spellonite_pickaxe")
	public static final Item block = null;

	public SpellonitePickaxeItem(TortaNoModElements instance) {
		super(instance, 716);
	}

	@Override
	public void initElements() {
		// The tier methods return constants in declaration order: 2031, 9f, 4f, 4 and 20. They are
		// rebuilt with each supplier call.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// SpelloniteItem.block is read when this method is called, not when the tier is
				// built. The spellonite item therefore only has to be injected before the
				// ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(SpelloniteItem.block));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
		}.setRegistryName("spellonite_pickaxe"));
	}
}
