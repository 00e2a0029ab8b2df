/*
 * Binds LightningBallEntity.entity on the client, when models are registered, to an anonymous
 * MobRenderer with 0.0f as its third argument. The renderer draws Modellightning_ball, a single
 * cube, with a fixed texture. The model has no pose logic, so the cube's own geometry never
 * changes between entities.
 */
package tortano.entity.renderer;

import tortano.entity.LightningBallEntity;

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
public class LightningBallRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LightningBallEntity.entity, renderManager -> {
				// The anonymous subclass exists only to supply the texture, and it builds a new
				// ResourceLocation on each call to func_110775_a.
				return new MobRenderer(renderManager, new Modellightning_ball(), 0.0f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("arcane_wizardry:textures/entities/lightning_ball_texture.png");
					}
				};
			});
		}
	}

	public static class Modellightning_ball extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public Modellightning_ball() {
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// One 8-unit cube spanning x and z from -4 to 4 and y from -8 to 0. Relative to the
			// pivot at y 24, its bottom face lies at that point.
			bone.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Empty, so entity state never moves the cube.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
