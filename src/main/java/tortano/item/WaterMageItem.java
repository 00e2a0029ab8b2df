/*
 * Registers water mage armour built on one anonymous armour material: a helmet drawn with a custom
 * hat model, plus a chestplate and leggings that use layered armour textures. initElements builds
 * the material once and queues suppliers that create each ArmorItem on demand, all sharing that
 * material. The static fields get their items only through @ObjectHolder injection after
 * registration. Modelmage_hat builds a fixed hat from four tilted boxes hung under one root part,
 * and the helmet places that root part into a fresh BipedModel.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;


import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class WaterMageItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:water_mage_helmet")
	public static final Item helmet = null;
	@ObjectHolder("arcane_wizardry:water_mage_chestplate")
	public static final Item body = null;
	@ObjectHolder("arcane_wizardry:water_mage_leggings")
	public static final Item legs = null;
	@ObjectHolder("arcane_wizardry:water_mage_boots")
	public static final Item boots = null;
	public WaterMageItem(TortaNoModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by every supplier below, so any change here
		// affects all registered pieces.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is indexed by the slot's func_188454_b value and scaled by 16, giving
				// 208, 240, 256 and 176 for indexes 0 to 3; an index outside 0 to 3 would throw.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 16;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Read with the same slot index as the array above, but without any scaling.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// The ingredient is built from SpelloniteItem.block each time this is called, so
				// it relies on that holder having been injected by then.
				return Ingredient.func_193369_a(new ItemStack(SpelloniteItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "water_mage";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0.01f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelmage_hat().helmet;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "arcane_wizardry:textures/entities/water_mage_hat.png";
			}
		}.setRegistryName("water_mage_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks layer 2 only when the slot is LEGS and layer 1 otherwise; the leggings
				// below use the same rule.
				return "arcane_wizardry:textures/models/armor/water_mage__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("water_mage_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "arcane_wizardry:textures/models/armor/water_mage__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("water_mage_leggings"));
	}

	/**
	 * The hat is static geometry: the animation callback is empty, so each part keeps the rotation
	 * set in the constructor.
	 */
	public static class Modelmage_hat extends EntityModel<Entity> {
		private final ModelRenderer helmet;
		private final ModelRenderer Head_r1;
		private final ModelRenderer Head_r2;
		private final ModelRenderer Head_r3;
		private final ModelRenderer Head_r4;

		public Modelmage_hat() {
			field_78090_t = 64;
			field_78089_u = 64;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 0.0F, 0.0F);


			// All four parts share the pivot (0, 24, 0) and are children of helmet, so rendering
			// helmet draws them all with its transform.
			Head_r1 = new ModelRenderer(this);
			Head_r1.func_78793_a(0.0F, 24.0F, 0.0F);
			helmet.func_78792_a(Head_r1);
			// Each part tilts only about x, and the tilt grows smaller from the first part to the
			// fourth.
			setRotationAngle(Head_r1, -0.5236F, 0.0F, 0.0F);
			Head_r1.func_78784_a(48, 57).func_228303_a_(-2.0F, -35.0F, -18.7F, 4.0F, 4.0F, 3.0F, 0.0F, false);

			Head_r2 = new ModelRenderer(this);
			Head_r2.func_78793_a(0.0F, 24.0F, 0.0F);
			helmet.func_78792_a(Head_r2);
			setRotationAngle(Head_r2, -0.3491F, 0.0F, 0.0F);
			Head_r2.func_78784_a(36, 48).func_228303_a_(-3.0F, -34.0F, -14.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);

			Head_r3 = new ModelRenderer(this);
			Head_r3.func_78793_a(0.0F, 24.0F, 0.0F);
			helmet.func_78792_a(Head_r3);
			setRotationAngle(Head_r3, -0.1745F, 0.0F, 0.0F);
			Head_r3.func_78784_a(0, 37).func_228303_a_(-4.0F, -33.0F, -9.5F, 8.0F, 4.0F, 9.0F, 0.0F, false);

			Head_r4 = new ModelRenderer(this);
			Head_r4.func_78793_a(0.0F, 24.0F, 0.0F);
			helmet.func_78792_a(Head_r4);
			setRotationAngle(Head_r4, -0.1309F, 0.0F, 0.0F);
			// Box sizes grow from the first part (4x4x3) to this one (12x2x12), so the parts stack
			// from narrowest to widest.
			Head_r4.func_78784_a(0, 50).func_228303_a_(-6.0F, -30.0F, -10.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root part is rendered directly, and its children are drawn through it.
			helmet.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three rotation fields, so calling this again replaces any rotation set
		 * earlier.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
