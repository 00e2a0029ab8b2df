/*
 * Draws the icicle projectile declared in IcicleItem on the client. When models are registered,
 * the handler binds IcicleItem.arrow to CustomRender. Each frame, CustomRender rotates the matrix
 * stack by the entity's interpolated angles and renders a three-box Modelicicle with a fixed
 * texture. It then hands off to the base renderer.
 */
package tortano.entity.renderer;

import tortano.item.IcicleItem;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IcicleRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// IcicleItem.arrow must already hold the registered entity type when this event fires.
			RenderingRegistry.registerEntityRenderingHandler(IcicleItem.arrow, renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<IcicleItem.ArrowCustomEntity> {
		/**
		 * A single location shared by all instances, and returned for every entity whatever its
		 * state.
		 */
		private static final ResourceLocation texture = new ResourceLocation("arcane_wizardry:textures/entities/icicle_texture.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(IcicleItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// This call and the one after the model renders bracket the two rotations, keeping
			// them local to this draw.
			matrixStackIn.func_227860_a_();
			// The yaw comes from func_219799_g over partialTicks and two entity fields, minus 90.
			// The pitch on the next line adds 90 to a value obtained the same way.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on every frame rather than kept in a field.
			EntityModel model = new Modelicicle();
			// The three colour arguments are 1, and 0.0625f fills the last parameter, which
			// Modelicicle names alpha.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			// Runs after the stack is restored, so the base renderer sees the unrotated matrices.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(IcicleItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	// An icicle along the flight path: a thick base tapering to a point
	public static class Modelicicle extends EntityModel<Entity> {
		private final ModelRenderer icicle;

		public Modelicicle() {
			field_78090_t = 32;
			field_78089_u = 32;

			icicle = new ModelRenderer(this);
			icicle.func_78793_a(0.0F, 24.0F, 0.0F);
			// The three boxes stack upward from the pivot: 3x4x3 from y -4 to 0, 2x6x2 from -10 to
			// -4, and 1x4x1 from -14 to -10. The whole icicle is 14 units long, each box centred
			// on x and z.
			icicle.func_78784_a(0, 0).func_228303_a_(-1.5F, -4.0F, -1.5F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			icicle.func_78784_a(0, 7).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			icicle.func_78784_a(8, 7).func_228303_a_(-0.5F, -14.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			icicle.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
}
