/*
 * Builds and registers the client-side look of RowenaEntity. A handler tied to ModelRegistryEvent
 * registers a MobRenderer for RowenaEntity.entity that pairs the Modelrowena geometry with one
 * texture path and a 0.5 shadow. Modelrowena builds a tree of ModelRenderer parts once in its
 * constructor: six root parts (head, body, two arms, two legs), with tilted sub-parts hung beneath
 * them. func_225597_a_ writes swing and look angles into the roots. func_225598_a_ draws the six
 * roots, which carry their attached sub-parts along.
 */
package tortano.entity.renderer;

import tortano.entity.RowenaEntity;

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

/**
 * Marked client-only, so this holder and its nested renderer and model are meant to load only on
 * the client side.
 */
@OnlyIn(Dist.CLIENT)
public class RowenaRenderer {
    /**
     * Links RowenaEntity.entity to a renderer when the model registry event reaches
     * registerModels.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent evt)
        {
            // The factory lambda receives a render manager and builds a fresh MobRenderer with a
            // new Modelrowena and a shadow size of 0.5. It is an anonymous subclass so that the
            // texture can be fixed below.
            RenderingRegistry.registerEntityRenderingHandler(RowenaEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelrowena(), 0.5f)
                    {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("arcane_wizardry:textures/entities/rowena_texture.png");
                        }
                    });
        }
    }

    /**
     * Fields hold every part so the constructor can build the tree once and the animation and
     * render methods can reach the roots. Parts ending in _r1 to _r4 exist to carry a fixed tilt
     * of their own, apart from the parent they hang on.
     */
    public static class Modelrowena extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer helmet;
        private final ModelRenderer Head_r1;
        private final ModelRenderer Head_r2;
        private final ModelRenderer Head_r3;
        private final ModelRenderer Head_r4;
        private final ModelRenderer Body;
        private final ModelRenderer chest;
        private final ModelRenderer Right;
        private final ModelRenderer Right_r1;
        private final ModelRenderer Left;
        private final ModelRenderer Left_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer RightArm_r1;
        private final ModelRenderer Sword;
        private final ModelRenderer LeftArm;
        private final ModelRenderer LeftArm_r1;
        private final ModelRenderer RightLeg;
        private final ModelRenderer RightLeg_r1;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer LeftLeg_r1;
        public Modelrowena() {
            // The texture sheet is 128 by 128. It is set before any part is created from this
            // model, so the parts' texture offsets are laid out against that size.
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 1.0F, 0.0F);
            // Head pivots at y 1 and its boxes are placed relative to that pivot, so the yaw and
            // pitch from func_225597_a_ turn them about it; the 8 by 8 by 8 box is the head
            // itself.
            Head.func_78784_a(0, 14).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            Head.func_78784_a(0, 40).func_228303_a_(-4.0F, -1.0F, 2.0F, 8.0F, 11.0F, 2.0F, 0.25F, false);
            // This box and the two after it have a zero extent on one axis, so they are flat
            // panels. The 4.16 and -4.17 offsets and the 0.03 growth push them just outside the
            // head box.
            Head.func_78784_a(89, -8).func_228303_a_(-4.16F, -2.0F, -4.0F, 0.0F, 3.0F, 8.0F, 0.03F, false);
            Head.func_78784_a(68, 0).func_228303_a_(-4.0F, -5.5F, -4.17F, 8.0F, 4.0F, 0.0F, 0.03F, false);
            Head.func_78784_a(98, -8).func_228303_a_(4.16F, -2.0F, -4.0F, 0.0F, 3.0F, 8.0F, 0.03F, false);

            helmet = new ModelRenderer(this);
            helmet.func_78793_a(0.0F, -1.0F, 0.0F);
            // helmet has no boxes of its own; it only groups the four tilted pieces below so that
            // they follow Head's rotation.
            Head.func_78792_a(helmet);


            Head_r1 = new ModelRenderer(this);
            // Pivot offsets add up along the chain: Head 1, helmet -1 and this 25 put Head_r1's
            // pivot at model y 25. Before the tilt, its box top at -33 therefore sits at y -8,
            // just above the head top at -6, and the -0.6109 tilt swings it about that low point.
            Head_r1.func_78793_a(0.0F, 25.0F, 0.0F);
            helmet.func_78792_a(Head_r1);
            setRotationAngle(Head_r1, -0.6109F, 0.0F, 0.0F);
            Head_r1.func_78784_a(57, 24).func_228303_a_(-2.0F, -33.0F, -20.7F, 4.0F, 4.0F, 3.0F, 0.0F, false);

            Head_r2 = new ModelRenderer(this);
            Head_r2.func_78793_a(0.0F, 25.0F, 0.0F);
            helmet.func_78792_a(Head_r2);
            // All four helmet pieces share one pivot but use shrinking tilts of -0.6109, -0.3927,
            // -0.1745 and -0.1309 radians (about -35, -22.5, -10 and -7.5 degrees), which fans
            // them at different angles from that point.
            setRotationAngle(Head_r2, -0.3927F, 0.0F, 0.0F);
            Head_r2.func_78784_a(36, 0).func_228303_a_(-3.0F, -33.0F, -15.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);

            Head_r3 = new ModelRenderer(this);
            Head_r3.func_78793_a(0.0F, 25.0F, 0.0F);
            helmet.func_78792_a(Head_r3);
            setRotationAngle(Head_r3, -0.1745F, 0.0F, 0.0F);
            Head_r3.func_78784_a(23, 21).func_228303_a_(-4.0F, -32.0F, -9.5F, 8.0F, 4.0F, 9.0F, 0.15F, false);

            Head_r4 = new ModelRenderer(this);
            Head_r4.func_78793_a(0.0F, 25.0F, 0.0F);
            helmet.func_78792_a(Head_r4);
            setRotationAngle(Head_r4, -0.1309F, 0.0F, 0.0F);
            Head_r4.func_78784_a(0, 0).func_228303_a_(-6.0F, -29.0F, -10.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 1.0F, 0.0F);
            Body.func_78784_a(0, 30).func_228303_a_(-4.0F, 10.85F, -2.4F, 8.0F, 5.0F, 5.0F, -0.2F, false);
            Body.func_78784_a(0, 53).func_228303_a_(-3.0F, 7.0F, -2.0F, 6.0F, 4.0F, 4.0F, 0.0F, false);
            Body.func_78784_a(26, 34).func_228303_a_(-3.5F, 1.0F, -2.5F, 7.0F, 6.0F, 5.0F, 0.0F, false);

            chest = new ModelRenderer(this);
            chest.func_78793_a(0.0F, 5.0F, -1.0F);
            // chest and its Right and Left children only pass pivot offsets down; the boxes live
            // on Right_r1 and Left_r1.
            Body.func_78792_a(chest);


            Right = new ModelRenderer(this);
            Right.func_78793_a(-1.5F, -1.0F, -3.0F);
            chest.func_78792_a(Right);


            Right_r1 = new ModelRenderer(this);
            // On y, Body 1, chest 5, Right -1 and this 21 sum to 26, while x and z sum to 0, so
            // the pivot lands at model point 0, 26, 0. Left_r1 reaches the same point with
            // mirrored angles (y and z signs flipped), so the two boxes tilt symmetrically about
            // it.
            Right_r1.func_78793_a(1.5F, 21.0F, 4.0F);
            Right.func_78792_a(Right_r1);
            setRotationAngle(Right_r1, -0.2618F, 0.2094F, 0.0349F);
            Right_r1.func_78784_a(32, 57).func_228303_a_(-3.4F, -20.15F, -9.0F, 3.0F, 3.0F, 3.0F, 0.4F, false);

            Left = new ModelRenderer(this);
            Left.func_78793_a(1.5F, -1.0F, -3.0F);
            chest.func_78792_a(Left);


            Left_r1 = new ModelRenderer(this);
            Left_r1.func_78793_a(-1.5F, 21.0F, 4.0F);
            Left.func_78792_a(Left_r1);
            setRotationAngle(Left_r1, -0.2618F, -0.2094F, -0.0349F);
            Left_r1.func_78784_a(56, 48).func_228303_a_(0.4F, -20.15F, -9.0F, 3.0F, 3.0F, 3.0F, 0.4F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-4.0F, 2.0F, 0.0F);
            // func_225597_a_ assigns RightArm's x rotation outright, so this -0.2182 value is
            // replaced whenever that method runs.
            setRotationAngle(RightArm, -0.2182F, 0.0F, 0.0F);


            RightArm_r1 = new ModelRenderer(this);
            // RightArm's pivot of -4, 2 plus this 4, 22 puts RightArm_r1's pivot at 0, 24, 0; the
            // box coordinates offset back out to the shoulder.
            RightArm_r1.func_78793_a(4.0F, 22.0F, 0.0F);
            RightArm.func_78792_a(RightArm_r1);
            setRotationAngle(RightArm_r1, 0.0F, 0.0F, 0.1309F);
            RightArm_r1.func_78784_a(53, 54).func_228303_a_(-8.8726F, -21.0321F, -1.2836F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            Sword = new ModelRenderer(this);
            Sword.func_78793_a(-2.0F, 7.0F, -2.0F);
            // Sword hangs on RightArm, so the arm's swing carries every sword box with it. The
            // 0.829 radian x tilt (about 47.5 degrees) angles the whole blade.
            RightArm.func_78792_a(Sword);
            setRotationAngle(Sword, 0.829F, 0.0F, 0.1309F);
            // Every sword box shares x 0.4274 and width 1, so the sword is one unit thick and lies
            // in a single plane, laid out by its y and z offsets.
            Sword.func_78784_a(34, 14).func_228303_a_(0.4274F, -10.1625F, -9.9314F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            Sword.func_78784_a(0, 14).func_228303_a_(0.4274F, -9.1625F, -5.9314F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 8).func_228303_a_(0.4274F, -8.1625F, -4.9314F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(53, 24).func_228303_a_(0.4274F, -9.1625F, -10.9314F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(24, 20).func_228303_a_(0.4274F, -8.1625F, -10.9314F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 0).func_228303_a_(0.4274F, -7.1625F, -9.9314F, 1.0F, 4.0F, 4.0F, 0.0F, false);
            Sword.func_78784_a(50, 34).func_228303_a_(0.4274F, -8.1625F, -8.9314F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(5, 8).func_228303_a_(0.4274F, -3.1625F, -8.9314F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(26, 34).func_228303_a_(0.4274F, -6.1625F, -10.9314F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 30).func_228303_a_(0.4274F, -6.1625F, -5.9314F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(36, 0).func_228303_a_(0.4274F, -7.1625F, -3.9314F, 1.0F, 4.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(0, 18).func_228303_a_(0.4274F, -6.1625F, -1.9314F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 14).func_228303_a_(0.4274F, -1.1625F, -4.9314F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 0).func_228303_a_(0.4274F, -3.1625F, -3.9314F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(6, 0).func_228303_a_(0.4274F, -3.1625F, -5.9314F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(42, 14).func_228303_a_(0.4274F, 0.8375F, -1.9314F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(28, 20).func_228303_a_(0.4274F, 0.8375F, -2.9314F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(28, 20).func_228303_a_(0.4274F, 8.8375F, 4.0686F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 14).func_228303_a_(0.4274F, 4.8375F, 0.0686F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 8).func_228303_a_(0.4274F, 7.8375F, 3.0686F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 8).func_228303_a_(0.4274F, 5.8375F, 1.0686F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 14).func_228303_a_(0.4274F, 6.8375F, 2.0686F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 8).func_228303_a_(0.4274F, 3.8375F, -0.9314F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 14).func_228303_a_(0.4274F, 2.8375F, -1.9314F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 8).func_228303_a_(0.4274F, -0.1625F, -3.9314F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(20, 40).func_228303_a_(0.4274F, 8.8375F, 5.0686F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(4.0F, 2.0F, 0.0F);


            LeftArm_r1 = new ModelRenderer(this);
            // 4 - 4 and 2 + 23 give a pivot of 0, 25, 0, one unit lower than the right arm's.
            // LeftArm itself gets no base tilt.
            LeftArm_r1.func_78793_a(-4.0F, 23.0F, 0.0F);
            LeftArm.func_78792_a(LeftArm_r1);
            setRotationAngle(LeftArm_r1, 0.0F, 0.0F, -0.1309F);
            LeftArm_r1.func_78784_a(20, 57).func_228303_a_(6.0F, -22.0F, -1.5F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-2.0F, 14.0F, 0.0F);
            // A negative growth of -0.25 shrinks the 4 by 9 by 4 box slightly on every side.
            RightLeg.func_78784_a(48, 10).func_228303_a_(-1.9F, 1.25F, -2.0F, 4.0F, 9.0F, 4.0F, -0.25F, false);

            RightLeg_r1 = new ModelRenderer(this);
            // -2 + 2 and 14 + 11 give a pivot of 0, 25, 0. The 0.1745 radian (about 10 degree)
            // tilts on x and z lean this box, and LeftLeg_r1 mirrors it with the opposite z sign.
            RightLeg_r1.func_78793_a(2.0F, 11.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg_r1);
            setRotationAngle(RightLeg_r1, 0.1745F, 0.0F, 0.1745F);
            RightLeg_r1.func_78784_a(20, 45).func_228303_a_(-5.7F, -8.85F, 0.2F, 5.0F, 8.0F, 4.0F, -0.1F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(2.0F, 14.0F, 0.0F);
            LeftLeg.func_78784_a(52, 34).func_228303_a_(-2.0F, 1.25F, -2.0F, 4.0F, 9.0F, 4.0F, -0.25F, false);

            LeftLeg_r1 = new ModelRenderer(this);
            LeftLeg_r1.func_78793_a(-2.0F, 11.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg_r1);
            setRotationAngle(LeftLeg_r1, 0.1745F, 0.0F, -0.1745F);
            LeftLeg_r1.func_78784_a(38, 45).func_228303_a_(0.7F, -8.85F, 0.2F, 5.0F, 8.0F, 4.0F, -0.1F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        /**
         * Stores fixed angles in radians on the part's x, y and z rotation fields; the constructor
         * uses it for all the static tilts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Writes angles into the root parts only, leaving Body and every sub-part at their
         * constructor values.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Adding PI flips the cosine, so the arms swing opposite each other. With limbSwing 0
            // and limbSwingAmount 1, RightArm gets -1 radian and LeftArm gets 1; a limbSwingAmount
            // of 0 sets all four limbs to 0.
            RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Legs use a factor of 1.0 rather than the arms' 0.6662, so legs and arms drift out of
            // step as limbSwing grows. LeftLeg is negated so that the legs stay opposite each
            // other.
            LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // Yaw and pitch arrive in degrees, and dividing by 180/PI converts them, so a 90
            // degree yaw becomes about 1.5708 radians.
            Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount ;
            RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
