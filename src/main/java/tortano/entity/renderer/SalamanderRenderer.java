/*
 * Builds the client-side look of the salamander mob. A nested handler, once subscribed to the
 * event bus, hooks a MobRenderer for SalamanderEntity.entity that draws Modelsalamander with the
 * salamander texture. The model builds its parts once in its constructor, with fixed offsets and
 * angles in radians, and hangs smaller pieces under six root parts. Each frame func_225597_a_
 * overwrites the swing angles of the tail, the four legs and the head from the mob's motion and
 * look. func_225598_a_ then draws the six roots under one shared set of matrixStack calls.
 */
package tortano.entity.renderer;

import tortano.entity.SalamanderEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SalamanderRenderer {

	/**
	 * registerModels is an instance method, so it fires only after an instance of this class is
	 * registered on the event bus; registering the class alone is not enough.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory, not a renderer: each call receives renderManager and builds a
			// new MobRenderer with its own Modelsalamander, and 0.7f is MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(SalamanderEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsalamander(), 0.7f) {
						// A new ResourceLocation is built on every call, and the path is the same
						// whatever entity is passed in.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("arcane_wizardry:textures/entities/salamander_texture.png");
						}
					});
		}
	}

	/**
	 * Each capitalised or plainly named field is a root part drawn directly. Each cube_r or crest
	 * field is a child that carries boxes needing their own angle, and it is reached only through
	 * its parent.
	 */
	public static class Modelsalamander extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer cube_r1;
		private final ModelRenderer tail;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer RightBackLeg;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer LeftBackLeg;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer RightFrontLege;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer LeftFrontLeg;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer head;
		private final ModelRenderer leftcrest_r1;
		private final ModelRenderer rightcrest_r1;

		/**
		 * Only the six roots are passed on in func_225598_a_, so every child built here shows up
		 * only through the func_78792_a call that hangs it on its parent.
		 */
		public Modelsalamander() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 20.0F, -4.0F);

			body.func_78784_a(0, 22).func_228303_a_(-4.0F, -1.0F, 8.0F, 8.0F, 4.0F, 6.0F, -0.5F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 4.0F, 3.0F);

			body.func_78792_a(cube_r1);
			// -0.0436 rad is about -2.5 degrees, a slight tilt about x for the larger torso block.
			setRotationAngle(cube_r1, -0.0436F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.25F, -6.0F, 8.0F, 4.0F, 12.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 1.0F, 14.0F);

			body.func_78792_a(tail);
			tail.func_78784_a(22, 26).func_228303_a_(-3.0F, -1.5F, -1.0F, 6.0F, 3.0F, 6.0F, -0.25F, false);
			tail.func_78784_a(25, 16).func_228303_a_(-3.0F, -1.5F, 4.0F, 6.0F, 3.0F, 7.0F, -0.5F, false);
			tail.func_78784_a(0, 0).func_228303_a_(0.0F, -5.0F, 0.0F, 0.0F, 6.0F, 16.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 3.0F, -11.0F);

			tail.func_78792_a(cube_r2);
			// cube_r2 and cube_r3 mirror each other, with y angles of about -20 and +20 degrees
			// (0.3491 rad) and box x offsets of 5 and -5, so their zero-width boxes splay evenly
			// from the tail's midline.
			setRotationAngle(cube_r2, 0.0F, -0.3491F, 0.0F);
			cube_r2.func_78784_a(22, 27).func_228303_a_(5.0F, -7.0F, 18.0F, 0.0F, 5.0F, 8.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 3.0F, -11.0F);

			tail.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.3491F, 0.0F);
			cube_r3.func_78784_a(22, 32).func_228303_a_(-5.0F, -7.0F, 18.0F, 0.0F, 5.0F, 8.0F, 0.0F, false);

			RightBackLeg = new ModelRenderer(this);
			// The leg roots are not children of body and keep their own positions: back legs at x
			// = -4 and 4, y 20, z 3, and front legs at x = -4 and 4, y 21, z -5. The swing written
			// in func_225597_a_ therefore turns each leg on its own.
			RightBackLeg.func_78793_a(-4.0F, 20.0F, 3.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, -1.0F);
			RightBackLeg.func_78792_a(cube_r4);
			// 1.0036 rad is about 57.5 degrees. Each leg's three children share this y angle,
			// negative on the right and positive on the left. Their x angle steps from 0 to
			// -0.1309 (-7.5 degrees) to -0.3054 (-17.5 degrees), and their z angle is ±0.0873 (5
			// degrees).
			setRotationAngle(cube_r4, 0.0F, -1.0036F, 0.0F);
			cube_r4.func_78784_a(42, 0).func_228303_a_(-1.5F, 3.95F, 1.5F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -1.0F);
			RightBackLeg.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.1309F, -1.0036F, 0.0873F);
			cube_r5.func_78784_a(18, 45).func_228303_a_(-0.5F, -0.15F, 1.75F, 2.0F, 4.0F, 2.0F, 0.05F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, -1.0F);
			RightBackLeg.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.3054F, -1.0036F, 0.0873F);
			cube_r6.func_78784_a(44, 15).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			LeftBackLeg = new ModelRenderer(this);
			LeftBackLeg.func_78793_a(4.0F, 20.0F, 3.0F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, -1.0F);
			LeftBackLeg.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 1.0036F, 0.0F);
			cube_r7.func_78784_a(31, 9).func_228303_a_(-1.5F, 3.95F, 1.5F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, -1.0F);
			LeftBackLeg.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.1309F, 1.0036F, -0.0873F);
			cube_r8.func_78784_a(0, 40).func_228303_a_(-1.5F, -0.15F, 1.75F, 2.0F, 4.0F, 2.0F, 0.05F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 0.0F, -1.0F);
			LeftBackLeg.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.3054F, 1.0036F, -0.0873F);
			cube_r9.func_78784_a(8, 41).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			RightFrontLege = new ModelRenderer(this);
			RightFrontLege.func_78793_a(-4.0F, 21.0F, -5.0F);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, -1.0F, -1.0F);
			RightFrontLege.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, -1.0036F, 0.0F);
			cube_r10.func_78784_a(13, 41).func_228303_a_(-1.0F, 3.85F, 1.5F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, -1.0F, -1.0F);
			RightFrontLege.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.1309F, -1.0036F, 0.0873F);
			cube_r11.func_78784_a(46, 43).func_228303_a_(0.0F, 0.85F, 1.75F, 2.0F, 3.0F, 2.0F, 0.05F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, -1.0F, -1.0F);
			RightFrontLege.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.3054F, -1.0036F, 0.0873F);
			cube_r12.func_78784_a(34, 43).func_228303_a_(0.0F, 0.5F, -0.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			LeftFrontLeg = new ModelRenderer(this);
			LeftFrontLeg.func_78793_a(4.0F, 21.0F, -5.0F);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, -1.0F, -1.0F);
			LeftFrontLeg.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, 1.0036F, 0.0F);
			cube_r13.func_78784_a(25, 9).func_228303_a_(-2.0F, 3.85F, 1.5F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, -1.0F, -1.0F);
			LeftFrontLeg.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -0.1309F, 1.0036F, -0.0873F);
			cube_r14.func_78784_a(26, 45).func_228303_a_(-2.0F, 0.85F, 1.75F, 2.0F, 3.0F, 2.0F, 0.05F, false);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, -1.0F, -1.0F);
			LeftFrontLeg.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.3054F, 1.0036F, -0.0873F);
			cube_r15.func_78784_a(40, 26).func_228303_a_(-2.0F, 0.5F, -0.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// head is its own root at z = -7, so func_225597_a_ can turn it by the look angles
			// without moving body.
			head.func_78793_a(0.0F, 20.0F, -7.0F);

			head.func_78784_a(0, 32).func_228303_a_(-3.0F, -2.0F, -4.0F, 6.0F, 3.0F, 5.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-3.0F, -1.76F, -7.0F, 6.0F, 3.0F, 5.0F, -0.25F, false);
			head.func_78784_a(0, 0).func_228303_a_(0.0F, -4.5F, -1.0F, 0.0F, 4.0F, 6.0F, 0.0F, false);
			head.func_78784_a(40, 9).func_228303_a_(-3.75F, -2.75F, -5.0F, 3.0F, 3.0F, 3.0F, -0.5F, false);
			head.func_78784_a(0, 0).func_228303_a_(1.0F, -2.75F, -5.0F, 3.0F, 3.0F, 3.0F, -0.5F, false);

			leftcrest_r1 = new ModelRenderer(this);
			leftcrest_r1.func_78793_a(0.0F, 4.0F, 7.0F);
			head.func_78792_a(leftcrest_r1);
			// 0.3927 rad is 22.5 degrees; the two crests mirror each other in both y angle and box
			// x offset.
			setRotationAngle(leftcrest_r1, 0.0F, 0.3927F, 0.0F);
			leftcrest_r1.func_78784_a(38, 29).func_228303_a_(5.0F, -8.0F, -7.0F, 0.0F, 4.0F, 6.0F, 0.0F, false);

			rightcrest_r1 = new ModelRenderer(this);
			rightcrest_r1.func_78793_a(0.0F, 4.0F, 7.0F);
			head.func_78792_a(rightcrest_r1);
			setRotationAngle(rightcrest_r1, 0.0F, -0.3927F, 0.0F);
			rightcrest_r1.func_78784_a(38, 33).func_228303_a_(-5.0F, -8.0F, -7.0F, 0.0F, 4.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The first and last calls on matrixStack bracket the two that take (0, -1.125, 0) and
			// a uniform 1.75, and all six roots are drawn between them.
			matrixStack.func_227860_a_();
			matrixStack.func_227861_a_(0D, -1.125D, 0D);
			matrixStack.func_227862_a_(1.75F, 1.75F, 1.75F);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftBackLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFrontLege.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftFrontLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			matrixStack.func_227865_b_();
		}

		/**
		 * Writes x, y and z, in radians, into field_78795_f, field_78796_g and field_78808_h in
		 * that order. The constructor uses it for the fixed angles, and func_225597_a_ writes the
		 * same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// All five swing angles reuse one value, func_76134_b(limbSwing) times
			// limbSwingAmount; the factors of 1.0F change nothing. The tail, LeftBackLeg and
			// RightFrontLege take it as is, and LeftFrontLeg and RightBackLeg take it negated, so
			// diagonal legs move together. With limbSwingAmount 0 every swing angle is 0, so a
			// still mob returns to rest each frame. These writes replace earlier values, and the
			// constructor gave the roots no angle, so nothing set there is lost.
			this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftFrontLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F
					* limbSwingAmount;
			// Dividing degrees by 180/π gives radians: a netHeadYaw of 90 becomes 90 / 57.296 ≈
			// 1.571. Pitch goes into field_78795_f, the x angle, and yaw into field_78796_g, the y
			// angle.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F
					* limbSwingAmount;
			this.RightBackLeg.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F
					* limbSwingAmount;
			this.RightFrontLege.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F
					* limbSwingAmount;
		}
	}
}
