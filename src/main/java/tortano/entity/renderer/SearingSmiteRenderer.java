/*
 * Supplies the client-side drawing for the SearingSmiteItem.arrow entity type.
 * ModelRegisterHandler, once subscribed, gives the rendering registry a factory that builds a
 * CustomRender. Each CustomRender call gets a vertex buffer for the one static texture, applies
 * two rotations computed from partialTicks and entity fields, and draws a newly built
 * Modelsearingsmite into that buffer before calling the inherited render step. Modelsearingsmite
 * is one part made of nine boxes, the same boxes as Modeleleclance in ThunderbirdBoltRenderer, and
 * it has no per-frame pose.
 */
package tortano.entity.renderer;

import tortano.item.SearingSmiteItem;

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
public class SearingSmiteRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Forge invokes this instance method only for a ModelRegisterHandler instance registered
		 * on the event bus when a ModelRegistryEvent is posted; the event argument is not read.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers our entity's renderer
			RenderingRegistry.registerEntityRenderingHandler(SearingSmiteItem.arrow, renderManager -> {
				// Each time the registry invokes this factory it receives the manager and returns
				// a new CustomRender bound to it.
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<SearingSmiteItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("arcane_wizardry:textures/entities/searing_smite_texture.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(SearingSmiteItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The texture handed to RenderType.func_228638_b_ comes from func_110775_a, so every
			// box drawn below lands in a buffer tied to that single static texture.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// The angle is the func_219799_g result (fed partialTicks and two entity fields) minus
			// 90; for example a result of 30 gives a turn of -60 around Vector3f.field_229181_d_.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			// Applied after the first turn, and rotations generally do not commute, so swapping
			// these two lines changes the final orientation; here 90 is added, so a result of -20
			// gives a turn of 70.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new Modelsearingsmite();
			// The trailing 1, 1, 1, 0.0625f fill the red, green, blue and alpha parameters of the
			// override, so the colour channels stay at 1 and alpha receives 1/16.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		public ResourceLocation func_110775_a(SearingSmiteItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelsearingsmite extends EntityModel<Entity> {
		private final ModelRenderer eleclance;

		public Modelsearingsmite() {
			field_78090_t = 32;
			field_78089_u = 32;

			eleclance = new ModelRenderer(this);
			eleclance.func_78793_a(0.0F, 24.0F, 0.0F);
			eleclance.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.0F, -2.0F, 3.0F, 5.0F, 4.0F, 0.0F, false);
			eleclance.func_78784_a(0, 9).func_228303_a_(-1.5F, -6.0F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);
			eleclance.func_78784_a(14, 0).func_228303_a_(-0.5F, 4.0F, -1.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			eleclance.func_78784_a(10, 0).func_228303_a_(-1.5F, 4.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			eleclance.func_78784_a(0, 0).func_228303_a_(0.5F, 4.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			eleclance.func_78784_a(12, 9).func_228303_a_(-1.5F, -12.0F, -0.5F, 3.0F, 6.0F, 1.0F, 0.0F, false);
			eleclance.func_78784_a(15, 16).func_228303_a_(-0.5F, -11.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			eleclance.func_78784_a(11, 16).func_228303_a_(-0.5F, -11.0F, 0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			eleclance.func_78784_a(0, 17).func_228303_a_(-0.5F, -16.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Left empty, so the shape never poses itself per frame and its orientation comes only
		 * from the renderer's two stack rotations.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			eleclance.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
