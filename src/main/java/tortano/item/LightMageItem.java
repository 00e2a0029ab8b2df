/*
 * Registers three armor items that share one material using the same values as IceMageItem's
 * material, but named light_mage. initElements creates the material once and adds suppliers, so
 * the items are built later, each reusing it. Every piece, the head included, picks its texture by
 * slot: layer 2 for LEGS, layer 1 otherwise.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class LightMageItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:light_mage_helmet")
	public static final Item helmet = null;
	@ObjectHolder("arcane_wizardry:light_mage_chestplate")
	public static final Item body = null;
	@ObjectHolder("arcane_wizardry:light_mage_leggings")
	public static final Item legs = null;
	@ObjectHolder("arcane_wizardry:light_mage_boots")
	public static final Item boots = null;

	public LightMageItem(TortaNoModElements instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
			       // Indexed by the slot's func_188454_b value and scaled by 16: index 3 gives 11
			       // * 16 = 176.
			       return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 16;
			}

			public int func_200902_b(EquipmentSlotType slot) {
			       // Same indexing without scaling: index 2 gives 6.
			       return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
			       return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
			       return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient func_200898_c() {
			       // Builds the Ingredient from SpelloniteItem.block on each call, so that holder
			       // must be filled by then.
			       return Ingredient.func_193369_a(new ItemStack(SpelloniteItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
			       return "light_mage";
			}

			@Override
			public float func_200901_e() {
			       return 0F;
			}

			@Override
			public float func_230304_f_() {
			       return 0.01F;
			}
		};
		// The supplier defers building the item until the list is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The head piece is not LEGS, so it resolves to priest__layer_1.png.
				return "arcane_wizardry:textures/models/armor/priest__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_mage_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The chest piece likewise resolves to layer 1.
				return "arcane_wizardry:textures/models/armor/priest__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_mage_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the leg piece takes layer 2, priest__layer_2.png.
				return "arcane_wizardry:textures/models/armor/priest__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("light_mage_leggings"));
	}
}
