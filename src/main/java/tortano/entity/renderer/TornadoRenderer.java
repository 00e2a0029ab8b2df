/*
 * Registers the client-side drawing for TornadoEntity.entity as an anonymous MobRenderer built
 * around Modeltornado, with 0 as its last constructor argument, that always names the same tornado
 * texture. Modeltornado holds three parts: two stacked layers of two boxes each and a one-box
 * head. Its per-frame setup writes ageInTicks into the same field of both layers, and its draw
 * method renders the lower layer, the upper layer and the head in that order.
 */
package tortano.entity.renderer;

import tortano.entity.TornadoEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TornadoRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a fresh anonymous MobRenderer, and with it a fresh Modeltornado,
			// each time the registry invokes it.
			RenderingRegistry.registerEntityRenderingHandler(TornadoEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeltornado(), 0) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new ResourceLocation is made on every call, but it always names
							// the same texture.
							return new ResourceLocation("arcane_wizardry:textures/entities/tornado_texture.png");
						}
					});
		}
	}

	public static class Modeltornado extends EntityModel<Entity> {
		private final ModelRenderer LowerTornado;
		private final ModelRenderer UpperTornado;
		private final ModelRenderer head;

		public Modeltornado() {
			// 256 in both texture dimensions, set before the three parts are created.
			field_78090_t = 256;
			field_78089_u = 256;

			LowerTornado = new ModelRenderer(this);
			LowerTornado.func_78793_a(0.0F, 13.0F, 0.0F);
			LowerTornado.func_78784_a(114, 59).func_228303_a_(-13.0F, 0.0F, -13.0F, 26.0F, 12.0F, 26.0F, 0.0F, false);
			LowerTornado.func_78784_a(0, 110).func_228303_a_(-16.0F, -14.0F, -16.0F, 32.0F, 14.0F, 32.0F, 0.0F, false);

			UpperTornado = new ModelRenderer(this);
			UpperTornado.func_78793_a(0.0F, -14.0F, 0.0F);
			UpperTornado.func_78784_a(0, 59).func_228303_a_(-19.0F, 0.0F, -19.0F, 38.0F, 13.0F, 38.0F, 0.0F, false);
			UpperTornado.func_78784_a(0, 0).func_228303_a_(-22.0F, -15.0F, -22.0F, 44.0F, 15.0F, 44.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -29.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			LowerTornado.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			UpperTornado.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// head is drawn alongside the layers, but func_225597_a_ never writes to it.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Spins both tornado parts around the vertical axis as the entity ages
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both fields get the raw ageInTicks with no scaling or wrapping, so the two layers
			// always share one value; at ageInTicks 40.5 both hold 40.5.
			UpperTornado.field_78796_g = ageInTicks;
			LowerTornado.field_78796_g = ageInTicks;
		}
	}
}
