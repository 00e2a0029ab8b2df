/*
 * Registers a four-piece armor set built on one shared anonymous armor material, and supplies the
 * custom model that the helmet and chestplate draw with. The helmet and chestplate swap parts of a
 * fresh biped model for boxes from the custom model and use a single 64x64 texture. The leggings
 * and boots keep the default model and use layered textures. The chestplate also runs a procedure
 * on each armor tick while it is worn, passing the wearer.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;
import tortano.procedures.WarlockArmorBodyTickEventProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class WarlockArmorItem extends TortaNoModElements.ModElement {
	/**
	 * Forge fills each holder from the registered item after registration; each is null until
	 * then.
	 */
	@ObjectHolder("arcane_wizardry:warlock_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("arcane_wizardry:warlock_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("arcane_wizardry:warlock_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("arcane_wizardry:warlock_armor_boots")
	public static final Item boots = null;
	public WarlockArmorItem(TortaNoModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// One material shared by all four pieces; its arrays are indexed by slot index, which is 0
		// for feet, 1 for legs, 2 for chest and 3 for head.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the array value times 75: boots 13 * 75 = 975, leggings 1125,
				// chestplate 1200, helmet 825.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points: boots 7, leggings 10, chestplate 12, helmet 7.
				return new int[]{7, 10, 12, 7}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 30;
			}

			@Override
			public net.minecraft.util.SoundEvent func_200899_b() {
				return  (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));

			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(NetheriteElementalInfusedIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "warlock_armor";
			}

			@Override
			public float func_200901_e() {
				// Each piece gives toughness 5, and knockback resistance 0.15 from the next
				// method.
				return 5f;
			}

			@Override
			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// Fire-resistant item properties in the mod's tab; the anonymous subclass swaps in the
		// custom head model.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_234689_a_()) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// Builds a fresh model on each call, so the default model passed in is left
				// unchanged; only the head is replaced, and crouching, riding and child state are
				// copied so it poses like the wearer.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelwarlock_Armor().helmet;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}
			
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			 	// Single texture matching the custom model's 64x64 layout, shared by the helmet
			 	// and chestplate.
			 	return "arcane_wizardry:textures/entities/warlock_armor.png";
			}
		}.setRegistryName("warlock_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_234689_a_()) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				BipedModel armorModel = new BipedModel(1);
				// Body and both arms come from separate model instances; the biped model's own
				// posing then moves these parts with the wearer.
				armorModel.field_78115_e = new Modelwarlock_Armor().chesplate;
				armorModel.field_178724_i =new Modelwarlock_Armor().larm;
				armorModel.field_178723_h = new Modelwarlock_Armor().rarm;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			 	return "arcane_wizardry:textures/entities/warlock_armor.png";
			}
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					WarlockArmorBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("warlock_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			 	// No custom model here; the slot check picks layer 2 for the legs slot and layer 1
			 	// otherwise, so boots, with the same code, use layer 1.
			 	return "arcane_wizardry:textures/models/armor/warlock_armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("warlock_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			 	return "arcane_wizardry:textures/models/armor/warlock_armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("warlock_armor_boots"));
	}

	/**
	 * Holds the armor boxes; the items above place its parts into biped model fields.
	 */
	public static class Modelwarlock_Armor extends EntityModel<Entity> {
		private final ModelRenderer helmet;
		private final ModelRenderer chesplate;
		private final ModelRenderer larm;
		private final ModelRenderer rarm;
		public Modelwarlock_Armor() {
			// Texture size is 64 by 64, matching warlock_armor.png.
			field_78090_t = 64;
			field_78089_u = 64;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 0.0F, 0.0F);
			// Two helmet boxes of the same size from different texture regions; the larger
			// inflation of 0.6 puts the second just outside the first as an outer layer.
			helmet.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			helmet.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.6F, false);

			chesplate = new ModelRenderer(this);
			chesplate.func_78793_a(0.0F, 0.0F, 0.0F);
			chesplate.func_78784_a(16, 32).func_228303_a_(-4.0F, 0.3F, -2.0F, 8.0F, 12.0F, 4.0F, 0.54F, false);

			larm = new ModelRenderer(this);
			// Arm pivots sit 5 units to either side at height 2, mirroring each other; each arm
			// has a sleeve box plus a smaller, more inflated box at the shoulder.
			larm.func_78793_a(5.0F, 2.0F, 0.0F);
			larm.func_78784_a(0, 32).func_228303_a_(-0.8F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.3F, false);
			larm.func_78784_a(38, 48).func_228303_a_(-0.55F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.7F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-5.0F, 2.0F, 0.0F);
			rarm.func_78784_a(40, 32).func_228303_a_(-3.2F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.3F, false);
			rarm.func_78784_a(22, 48).func_228303_a_(-3.45F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.7F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Renders all four parts with the same light, overlay and tint.
			helmet.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			chesplate.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets a part's rotation about the x, y and z axes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
