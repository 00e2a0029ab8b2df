/*
 * Registers a client-side renderer for the entity type held in RowenaBroomEntity.entity and
 * defines the model that renderer draws. When a ModelRegistryEvent reaches ModelRegisterHandler,
 * it gives RenderingRegistry a factory that builds a MobRenderer around a new Modelrowenabroom and
 * a fixed texture location. The model's constructor builds its part tree once: it attaches nested
 * parts to seven root parts and fixes their angles. After that, func_225597_a_ rewrites the head
 * and right-arm angles from the netHeadYaw and headPitch arguments. func_225598_a_ then draws the
 * seven roots with the light, overlay and colour values it is given.
 */
package tortano.entity.renderer;

import tortano.entity.RowenaBroomEntity;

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

/**
 * The class is marked for the client distribution only, so neither the handler nor the model below
 * exists on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class RowenaBroomRenderer {
    /**
     * registerModels is an instance method, so under Forge's event bus it takes effect only when
     * an instance of this class is registered, not the class object itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the factory runs, it receives a render manager and returns a new anonymous
            // MobRenderer with its own Modelrowenabroom, so renderers from separate calls share no
            // model state. The 0.6f is the shadow size argument of MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(RowenaBroomEntity.entity, renderManager -> new MobRenderer(
                renderManager, new Modelrowenabroom(), 0.6f) {
                // Returns the same namespaced texture path for every entity, whatever that
                // entity's state. A new ResourceLocation is built on each call rather than kept in
                // a field.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("arcane_wizardry:textures/entities/rowena_broom_texture.png");
                }
            });
        }
    }

    /**
     * The final fields hold every part, but only seven of them are drawn directly. Each of the
     * others is passed to exactly one other part's func_78792_a and gets no draw call of its own.
     */
    public static class Modelrowenabroom extends EntityModel<Entity> {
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
        private final ModelRenderer RightLeg_r2;
        private final ModelRenderer RightLeg_r3;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer LeftLeg_r1;
        private final ModelRenderer LeftLeg_r2;
        private final ModelRenderer LeftLeg_r3;
        private final ModelRenderer broom;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;

        public Modelrowenabroom() {
            // Both values are set before the first ModelRenderer is constructed with this model,
            // so every part below is created after they are in place. Moving these lines under any
            // part constructor would build that part before the values change.
            field_78090_t = 128;
            field_78089_u = 128;

            // Head is one of the seven parts never passed to another part's func_78792_a, so
            // func_225598_a_ draws it directly. Its angles are not set here; func_225597_a_
            // overwrites its x and y angle fields on every call.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 7.0F, 0.0F);
            Head.func_78784_a(25, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, 2.0F, 8.0F, 11.0F, 2.0F, 0.25F, false);
            Head.func_78784_a(95, -8).func_228303_a_(-4.16F, -3.0F, -4.0F, 0.0F, 3.0F, 8.0F, 0.03F, false);
            Head.func_78784_a(83, 0).func_228303_a_(-4.0F, -6.5F, -4.17F, 8.0F, 4.0F, 0.0F, 0.03F, false);
            Head.func_78784_a(104, -8).func_228303_a_(4.16F, -3.0F, -4.0F, 0.0F, 3.0F, 8.0F, 0.03F, false);

            // helmet adds no boxes of its own. It only carries Head_r1 through Head_r4, which are
            // attached to it immediately after.
            helmet = new ModelRenderer(this);
            helmet.func_78793_a(0.0F, -7.0F, 0.0F);
            Head.func_78792_a(helmet);


            // Head_r1 to Head_r4 share the pivot (0, 30, 0) and differ only in their x angle.
            // Those angles are -0.6109, -0.3927, -0.1745 and -0.1309 radians, about -35, -22.5,
            // -10 and -7.5 degrees (-0.6109 × 57.2958 ≈ -35.0). The fields hold radians because
            // func_225597_a_ writes degree inputs into the same fields after dividing by 180/π.
            Head_r1 = new ModelRenderer(this);
            Head_r1.func_78793_a(0.0F, 30.0F, 0.0F);
            helmet.func_78792_a(Head_r1);
            setRotationAngle(Head_r1, -0.6109F, 0.0F, 0.0F);
            Head_r1.func_78784_a(68, 9).func_228303_a_(-2.0F, -33.0F, -20.7F, 4.0F, 4.0F, 3.0F, 0.0F, false);

            Head_r2 = new ModelRenderer(this);
            Head_r2.func_78793_a(0.0F, 30.0F, 0.0F);
            helmet.func_78792_a(Head_r2);
            setRotationAngle(Head_r2, -0.3927F, 0.0F, 0.0F);
            Head_r2.func_78784_a(0, 50).func_228303_a_(-3.0F, -33.0F, -15.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);

            Head_r3 = new ModelRenderer(this);
            Head_r3.func_78793_a(0.0F, 30.0F, 0.0F);
            helmet.func_78792_a(Head_r3);
            setRotationAngle(Head_r3, -0.1745F, 0.0F, 0.0F);
            Head_r3.func_78784_a(0, 37).func_228303_a_(-4.0F, -32.0F, -9.5F, 8.0F, 4.0F, 9.0F, 0.15F, false);

            Head_r4 = new ModelRenderer(this);
            Head_r4.func_78793_a(0.0F, 30.0F, 0.0F);
            helmet.func_78792_a(Head_r4);
            setRotationAngle(Head_r4, -0.1309F, 0.0F, 0.0F);
            Head_r4.func_78784_a(0, 23).func_228303_a_(-6.0F, -29.0F, -10.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);

            // Body is a root part with three boxes and no angle of its own, and func_225597_a_
            // never changes it, so it keeps this pose.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 7.0F, 0.0F);
            Body.func_78784_a(34, 37).func_228303_a_(-4.0F, 9.85F, -2.4F, 8.0F, 5.0F, 5.0F, -0.15F, false);
            Body.func_78784_a(0, 13).func_228303_a_(-3.0F, 6.0F, -2.0F, 6.0F, 4.0F, 4.0F, 0.0F, false);
            Body.func_78784_a(29, 47).func_228303_a_(-3.5F, 0.0F, -2.5F, 7.0F, 6.0F, 5.0F, 0.0F, false);

            // Like helmet, chest has no boxes. It carries Right and Left, which in turn carry
            // Right_r1 and Left_r1, so those two sit three levels below Body.
            chest = new ModelRenderer(this);
            chest.func_78793_a(0.0F, -1.0F, -1.0F);
            Body.func_78792_a(chest);


            // Right and Left have pivots mirrored in x (-1.5 and 1.5), and so do their children
            // (1.5 and -1.5). Right_r1 and Left_r1 differ only in the sign of their y and z
            // angles: ±0.2094 and ±0.0349, about 12 and 2 degrees. Change both sides together to
            // keep them paired.
            Right = new ModelRenderer(this);
            Right.func_78793_a(-1.5F, -1.0F, -3.0F);
            chest.func_78792_a(Right);


            Right_r1 = new ModelRenderer(this);
            Right_r1.func_78793_a(1.5F, 26.0F, 4.0F);
            Right.func_78792_a(Right_r1);
            setRotationAngle(Right_r1, -0.2618F, 0.2094F, 0.0349F);
            Right_r1.func_78784_a(62, 68).func_228303_a_(-3.4F, -20.15F, -9.0F, 3.0F, 3.0F, 3.0F, 0.4F, false);

            Left = new ModelRenderer(this);
            Left.func_78793_a(1.5F, -1.0F, -3.0F);
            chest.func_78792_a(Left);


            Left_r1 = new ModelRenderer(this);
            Left_r1.func_78793_a(-1.5F, 26.0F, 4.0F);
            Left.func_78792_a(Left_r1);
            setRotationAngle(Left_r1, -0.2618F, -0.2094F, -0.0349F);
            Left_r1.func_78784_a(68, 28).func_228303_a_(0.4F, -20.15F, -9.0F, 3.0F, 3.0F, 3.0F, 0.4F, false);

            // RightArm is a root part with no angle set here. func_225597_a_ gives its y and x
            // angle fields the same values it gives Head.
            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-4.0F, 9.0F, 0.0F);


            RightArm_r1 = new ModelRenderer(this);
            RightArm_r1.func_78793_a(4.0F, 15.0F, -1.0F);
            RightArm.func_78792_a(RightArm_r1);
            setRotationAngle(RightArm_r1, -0.2182F, 0.0F, 0.1309F);
            RightArm_r1.func_78784_a(0, 60).func_228303_a_(-8.2354F, -16.1923F, -3.2014F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            // Sword is passed to RightArm.func_78792_a and has no draw call of its own in
            // func_225598_a_. Its angles are 1.0908 and 0.1309 radians, about 62.5 and 7.5
            // degrees, and the z value matches RightArm_r1's 0.1309.
            Sword = new ModelRenderer(this);
            Sword.func_78793_a(-8.0F, -0.3F, -6.0F);
            RightArm.func_78792_a(Sword);
            setRotationAngle(Sword, 1.0908F, 0.0F, 0.1309F);
            // All 25 calls below share 7.0646F as their first number and 1.0F as their fourth;
            // only the other values vary. Some texture pairs, such as (0, 37) and (0, 41), repeat
            // across calls.
            Sword.func_78784_a(6, 68).func_228303_a_(7.0646F, -5.6751F, -12.5884F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            Sword.func_78784_a(0, 37).func_228303_a_(7.0646F, -4.6751F, -8.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 37).func_228303_a_(7.0646F, -3.6751F, -7.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(54, 29).func_228303_a_(7.0646F, -4.6751F, -13.5884F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(25, 6).func_228303_a_(7.0646F, -3.6751F, -13.5884F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(41, 68).func_228303_a_(7.0646F, -2.6751F, -12.5884F, 1.0F, 4.0F, 4.0F, 0.0F, false);
            Sword.func_78784_a(23, 50).func_228303_a_(7.0646F, -3.6751F, -11.5884F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(25, 43).func_228303_a_(7.0646F, 1.3249F, -11.5884F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(5, 37).func_228303_a_(7.0646F, -1.6751F, -13.5884F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(16, 13).func_228303_a_(7.0646F, -1.6751F, -8.5884F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 23).func_228303_a_(7.0646F, -2.6751F, -6.5884F, 1.0F, 4.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(0, 37).func_228303_a_(7.0646F, 3.3249F, -7.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 13).func_228303_a_(7.0646F, 1.3249F, -6.5884F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 29).func_228303_a_(7.0646F, 1.3249F, -8.5884F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(0, 50).func_228303_a_(7.0646F, 5.3249F, -4.5884F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            Sword.func_78784_a(25, 19).func_228303_a_(7.0646F, 5.3249F, -5.5884F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(25, 19).func_228303_a_(7.0646F, 13.3249F, 1.4116F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Sword.func_78784_a(0, 37).func_228303_a_(7.0646F, 9.3249F, -2.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 41).func_228303_a_(7.0646F, 12.3249F, 0.4116F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 41).func_228303_a_(7.0646F, 10.3249F, -1.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 37).func_228303_a_(7.0646F, 11.3249F, -0.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 41).func_228303_a_(7.0646F, 8.3249F, -3.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 37).func_228303_a_(7.0646F, 7.3249F, -4.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(0, 41).func_228303_a_(7.0646F, 4.3249F, -6.5884F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            Sword.func_78784_a(48, 33).func_228303_a_(7.0646F, 13.3249F, 2.4116F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            // LeftArm is a root part that func_225597_a_ never touches. Its only fixed angles sit
            // on LeftArm_r1: -0.829, 0.0436 and 0.3927 radians, about -47.5, 2.5 and 22.5 degrees.
            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(4.0F, 9.0F, 0.0F);


            LeftArm_r1 = new ModelRenderer(this);
            LeftArm_r1.func_78793_a(-4.0F, 21.0F, 0.0F);
            LeftArm.func_78792_a(LeftArm_r1);
            setRotationAngle(LeftArm_r1, -0.829F, 0.0436F, 0.3927F);
            LeftArm_r1.func_78784_a(21, 58).func_228303_a_(-5.0F, -15.0F, -16.5F, 3.0F, 13.0F, 3.0F, 0.0F, false);

            // RightLeg and LeftLeg are root parts with pivots mirrored in x (-2 and 2). Their r1
            // and r3 children use z angles of opposite sign: ±0.2618, about 15 degrees, and
            // ±0.0873, about 5 degrees. Both r2 children use the same x angle of 0.4363, about 25
            // degrees.
            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-2.0F, 20.0F, 0.0F);


            RightLeg_r1 = new ModelRenderer(this);
            RightLeg_r1.func_78793_a(2.0F, 10.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg_r1);
            setRotationAngle(RightLeg_r1, 0.2618F, 0.0F, 0.2618F);
            RightLeg_r1.func_78784_a(53, 47).func_228303_a_(-6.7F, -8.85F, 1.2F, 5.0F, 8.0F, 4.0F, -0.1F, false);

            RightLeg_r2 = new ModelRenderer(this);
            RightLeg_r2.func_78793_a(2.0F, 8.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg_r2);
            setRotationAngle(RightLeg_r2, 0.4363F, 0.0F, 0.0F);
            RightLeg_r2.func_78784_a(33, 58).func_228303_a_(-4.5F, -4.0F, -0.4F, 4.0F, 6.0F, 4.0F, -0.2F, false);

            RightLeg_r3 = new ModelRenderer(this);
            RightLeg_r3.func_78793_a(2.0F, 10.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg_r3);
            setRotationAngle(RightLeg_r3, 0.0F, 0.0F, 0.0873F);
            RightLeg_r3.func_78784_a(60, 38).func_228303_a_(-4.95F, -9.85F, -2.0F, 4.0F, 5.0F, 4.0F, -0.15F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(2.0F, 20.0F, 0.0F);


            LeftLeg_r1 = new ModelRenderer(this);
            LeftLeg_r1.func_78793_a(-2.0F, 10.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg_r1);
            setRotationAngle(LeftLeg_r1, 0.2618F, 0.0F, -0.2618F);
            LeftLeg_r1.func_78784_a(54, 12).func_228303_a_(1.7F, -8.85F, 1.2F, 5.0F, 8.0F, 4.0F, -0.1F, false);

            LeftLeg_r2 = new ModelRenderer(this);
            LeftLeg_r2.func_78793_a(-2.0F, 10.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg_r2);
            setRotationAngle(LeftLeg_r2, 0.4363F, 0.0F, 0.0F);
            LeftLeg_r2.func_78784_a(49, 59).func_228303_a_(0.5F, -6.0F, 0.4F, 4.0F, 6.0F, 4.0F, -0.2F, false);

            LeftLeg_r3 = new ModelRenderer(this);
            LeftLeg_r3.func_78793_a(-2.0F, 10.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg_r3);
            setRotationAngle(LeftLeg_r3, 0.0F, 0.0F, -0.0873F);
            LeftLeg_r3.func_78784_a(65, 59).func_228303_a_(0.95F, -9.85F, -2.0F, 4.0F, 5.0F, 4.0F, -0.15F, false);

            // broom is a root part tilted by -0.4363 radians (about -25 degrees) on x. All eight
            // of its children, cube_r1 to cube_r8, use the pivot (0, 7, 0).
            broom = new ModelRenderer(this);
            broom.func_78793_a(0.0F, 23.0F, -1.0F);
            setRotationAngle(broom, -0.4363F, 0.0F, 0.0F);
            broom.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -13.0F, 2.0F, 2.0F, 21.0F, 0.0F, false);
            broom.func_78784_a(57, 0).func_228303_a_(-2.0F, -3.0F, 10.0F, 4.0F, 4.0F, 5.0F, 0.0F, false);
            broom.func_78784_a(68, 20).func_228303_a_(-2.0F, -3.0F, 7.5F, 4.0F, 4.0F, 4.0F, -0.5F, false);
            broom.func_78784_a(37, 16).func_228303_a_(-2.0F, -3.0F, 8.5F, 4.0F, 4.0F, 9.0F, -0.25F, false);
            broom.func_78784_a(55, 29).func_228303_a_(-2.0F, -3.0F, 16.0F, 4.0F, 4.0F, 5.0F, -0.5F, false);

            // The eight children form sign-mirrored pairs, each rotated on one axis only.
            // cube_r1/cube_r2 turn on y by ∓0.2618, cube_r3/cube_r4 on x by ∓0.2618,
            // cube_r5/cube_r6 on x by ±0.1309, and cube_r7/cube_r8 on y by ∓0.1309, which is 15 or
            // 7.5 degrees.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, -0.2618F, 0.0F);
            cube_r1.func_78784_a(36, 26).func_228303_a_(1.0F, -9.5F, 11.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.2618F, 0.0F);
            cube_r2.func_78784_a(9, 54).func_228303_a_(-1.0F, -9.5F, 11.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
            cube_r3.func_78784_a(19, 0).func_228303_a_(-1.5F, -9.0F, 9.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
            cube_r4.func_78784_a(0, 23).func_228303_a_(-1.5F, -6.5F, 13.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.1309F, 0.0F, 0.0F);
            cube_r5.func_78784_a(0, 29).func_228303_a_(-1.5F, -8.0F, 15.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.1309F, 0.0F, 0.0F);
            cube_r6.func_78784_a(19, 37).func_228303_a_(-1.5F, -8.0F, 13.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, -0.1309F, 0.0F);
            cube_r7.func_78784_a(57, 3).func_228303_a_(0.0F, -9.5F, 14.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 7.0F, 0.0F);
            broom.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.1309F, 0.0F);
            cube_r8.func_78784_a(33, 62).func_228303_a_(0.0F, -9.5F, 14.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);
        }

        /**
         * Draws only the seven root parts, in a fixed order, each with the same matrix stack,
         * buffer, light, overlay and colour. helmet, chest, Sword and every _r or cube_r part get
         * no call here. A new part must therefore be passed to a root's func_78792_a or be given
         * its own line here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            broom.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h and does nothing
         * else. A later direct write to those fields, as in func_225597_a_, simply replaces the
         * value.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Of its inputs, only netHeadYaw and headPitch are read, and only the y and x angle fields
         * of RightArm and Head are written. Every other part keeps its constructor angles, and no
         * z field changes here.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π converts degrees to radians; for example, a netHeadYaw of 45 gives
            // 45 / 57.2958 ≈ 0.7854. The same divisor is used in all four lines, so the arm and
            // the head always receive identical values.
            this.RightArm.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.RightArm.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
        }
    }
}
