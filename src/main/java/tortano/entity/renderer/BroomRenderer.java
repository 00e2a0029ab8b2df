/*
 * Client-only rendering for the broom entity: a model registry handler binds the broom type to a
 * mob renderer that pairs one fixed texture with ModelBroom. ModelBroom builds one root part and
 * eight tilted child parts once, in its constructor. Rendering draws only the root, which carries
 * the children, and the pose never changes because the animation hook is empty.
 */
package tortano.entity.renderer;

import tortano.entity.BroomEntity;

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
public class BroomRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BroomEntity.entity, renderManager -> {
				// Anonymous MobRenderer with a 0.1 shadow radius whose only override supplies the
				// texture, so every broom draws with the same image.
				return new MobRenderer(renderManager, new BroomRenderer.ModelBroom(), 0.1f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("arcane_wizardry:textures/entities/broom_texture.png");
					}
				};
			});
		}
	}

	public static class ModelBroom extends EntityModel<Entity> {
		private final ModelRenderer broom;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;

		public ModelBroom() {
			// The texture sheet is 64 by 64 pixels; each texture offset below, such as (23, 21),
			// is a pixel corner in that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			broom = new ModelRenderer(this);
			broom.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each call picks a texture corner and then adds a box from origin, size and
			// inflation, relative to the root pivot at y = 24; this box is the handle, running
			// from z = -11 to z = 8 (origin -11 plus length 19).
			broom.func_78784_a(0, 0).func_228303_a_(-1.0F, -9.0F, -11.0F, 2.0F, 2.0F, 19.0F, 0.0F, false);
			broom.func_78784_a(0, 9).func_228303_a_(-2.0F, -10.0F, 10.0F, 4.0F, 4.0F, 5.0F, 0.0F, false);
			// A negative inflation shrinks the box on every side, so this 4 by 4 by 4 block with
			// -0.5 renders as 3 by 3 by 3.
			broom.func_78784_a(23, 21).func_228303_a_(-2.0F, -10.0F, 7.5F, 4.0F, 4.0F, 4.0F, -0.5F, false);
			broom.func_78784_a(0, 21).func_228303_a_(-2.0F, -10.0F, 8.5F, 4.0F, 4.0F, 9.0F, -0.25F, false);
			broom.func_78784_a(0, 0).func_228303_a_(-2.0F, -10.0F, 16.0F, 4.0F, 4.0F, 5.0F, -0.5F, false);

			// Children share the root's pivot and are attached to it, so they are drawn in the
			// root's frame; each box has one zero dimension, making a flat plane, and the angles
			// 0.2618 and 0.1309 radians are 15 and 7.5 degrees.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -0.2618F, 0.0F);
			cube_r1.func_78784_a(26, 26).func_228303_a_(1.0F, -9.5F, 11.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.2618F, 0.0F);
			cube_r2.func_78784_a(0, 28).func_228303_a_(-1.0F, -9.5F, 11.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
			cube_r3.func_78784_a(17, 0).func_228303_a_(-1.5F, -9.0F, 9.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
			cube_r4.func_78784_a(17, 6).func_228303_a_(-1.5F, -6.5F, 13.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.1309F, 0.0F, 0.0F);
			cube_r5.func_78784_a(17, 12).func_228303_a_(-1.5F, -8.0F, 15.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.1309F, 0.0F, 0.0F);
			cube_r6.func_78784_a(11, 21).func_228303_a_(-1.5F, -8.0F, 13.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.1309F, 0.0F);
			cube_r7.func_78784_a(26, 23).func_228303_a_(0.0F, -9.5F, 14.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			broom.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.1309F, 0.0F);
			cube_r8.func_78784_a(12, 28).func_228303_a_(0.0F, -9.5F, 14.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
		}

		/**
		 * Left empty so the broom keeps the pose set in the constructor however the entity moves.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
									  float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
					float alpha) {
			// Rendering the root alone is enough because the eight children were added to it and
			// are drawn through it.
			broom.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians and replace, rather than add to, any earlier rotation of the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
