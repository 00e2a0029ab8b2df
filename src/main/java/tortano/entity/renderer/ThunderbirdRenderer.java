/*
 * Builds the client-side look of a thunderbird entity and registers it with Forge's
 * RenderingRegistry. When ModelRegisterHandler receives a ModelRegistryEvent, it registers a
 * factory that wraps a new Modelthunderbird in a MobRenderer with a fixed texture path.
 * Modelthunderbird builds its whole part tree once, in its constructor, from hard-coded pivots,
 * boxes and angles. After that, func_225597_a_ rewrites angles only on head, RightLeg, LeftLeg,
 * rightwing and leftwing. func_225598_a_ draws the six root parts inside one shared push/pop of
 * the matrix stack.
 */
package tortano.entity.renderer;

import tortano.entity.ThunderbirdEntity;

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
 * Outer holder only: it has no state of its own and just groups the event handler and the model
 * class, both limited to the client distribution.
 */
@OnlyIn(Dist.CLIENT)
public class ThunderbirdRenderer {
    /**
     * Event listener whose handler is an instance method, so an instance of this class, not the
     * class itself, is what has to receive ModelRegistryEvent for the registration to run.
     */
    public static class ModelRegisterHandler {
        /**
         * ThunderbirdEntity.entity is read when this event fires, so it must already hold its
         * value by then; the factory lambda is what gets stored, and each call of it builds a
         * separate renderer with its own model.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(ThunderbirdEntity.entity, renderManager -> {
                // Each renderer built by the factory gets a fresh Modelthunderbird, so the part
                // tree and its per-frame angles are not shared between renderer instances.
                return new MobRenderer(renderManager, new Modelthunderbird(), 0.7f) {

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("arcane_wizardry:textures/entities/thunderbird_texture.png");
                    }
                };
            });
        }
    }

    /**
     * Part tree for the bird. All angles stored on parts are in radians, as func_225597_a_ shows
     * by converting its degree inputs with the factor 180/π before writing the same fields.
     */
    public static class Modelthunderbird extends EntityModel<Entity> {

        /**
         * head, body, rightwing, leftwing, RightLeg and LeftLeg are the roots passed to the draw
         * call in func_225598_a_; every other field here is handed to func_78792_a of a root or of
         * tail, rightwingpart2 or leftwingpart2.
         */
        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer body;
        private final ModelRenderer neck_r1;
        /**
         * tail, rightwingpart2 and leftwingpart2 get no boxes of their own; they only carry child
         * cubes and are never re-angled after construction.
         */
        private final ModelRenderer tail;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer rightwing;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer rightwingpart2;
        private final ModelRenderer cube_r28;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer cube_r32;
        private final ModelRenderer leftwing;
        private final ModelRenderer cube_r33;
        private final ModelRenderer cube_r34;
        private final ModelRenderer cube_r35;
        private final ModelRenderer leftwingpart2;
        private final ModelRenderer cube_r36;
        private final ModelRenderer cube_r37;
        private final ModelRenderer cube_r38;
        private final ModelRenderer cube_r39;
        private final ModelRenderer cube_r40;
        private final ModelRenderer RightLeg;
        private final ModelRenderer claw_r1;
        private final ModelRenderer claw_r2;
        private final ModelRenderer claw_r3;
        private final ModelRenderer claw_r4;
        private final ModelRenderer rightLeg_r1;
        private final ModelRenderer right_r1;
        private final ModelRenderer right_r2;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer claw_r5;
        private final ModelRenderer claw_r6;
        private final ModelRenderer claw_r7;
        private final ModelRenderer claw_r8;
        private final ModelRenderer LeftLeg_r1;
        private final ModelRenderer LeftLeg_r2;
        private final ModelRenderer LeftLeg_r3;

        /**
         * Every child follows the same steps: create it, set its pivot relative to its parent,
         * pass it to the parent's func_78792_a, set its fixed angles through setRotationAngle,
         * then add one or two boxes with a texture offset. The boxes' last float is a per-box
         * inflate, which is negative on some claws and on the neck.
         */
        public Modelthunderbird() {
            field_78090_t = 128;
            field_78089_u = 128;

            // head gets its own two boxes plus nine angled children. Only head's Y and X angles
            // are rewritten per frame, and its children carry their constructor angles on top of
            // that.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 18.0F, -11.0F);
            head.func_78784_a(77, 52).func_228303_a_(-3.0F, -2.5F, -4.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);
            head.func_78784_a(0, 10).func_228303_a_(-2.5F, -1.0F, -7.0F, 5.0F, 2.0F, 3.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r1);
            // -0.1309 rad is about -7.5 degrees of pitch; the other head angles follow the same
            // scale, for example 0.5672 ≈ 32.5°, 0.7418 ≈ 42.5° and 0.6545 ≈ 37.5°.
            setRotationAngle(cube_r1, -0.1309F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 27).func_228303_a_(-0.5F, -3.0F, -9.0F, 5.0F, 3.0F, 1.0F, -0.05F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.3054F, 0.0F, 0.0F);
            cube_r2.func_78784_a(34, 53).func_228303_a_(-0.5F, -3.0F, -8.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

            // cube_r3 to cube_r5 mirror cube_r6 to cube_r8 across x = 0. For cube_r3 and cube_r6,
            // the pivot x flips from 2 to -2, the yaw flips from -0.5672 to 0.5672 and the box
            // spans -4..-3 against 3..4. Keep each pair in step when editing so the head stays
            // symmetric.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0873F, -0.5672F, 0.0F);
            cube_r3.func_78784_a(2, 19).func_228303_a_(-4.0F, -2.5F, 2.0F, 1.0F, 3.0F, 5.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.2618F, -0.7418F, 0.0F);
            cube_r4.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.5F, 3.0F, 1.0F, 3.0F, 7.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.6545F, -0.5236F, 0.0F);
            cube_r5.func_78784_a(81, 81).func_228303_a_(-4.5F, -3.0F, 4.0F, 3.0F, 1.0F, 7.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0873F, 0.5672F, 0.0F);
            cube_r6.func_78784_a(2, 19).func_228303_a_(3.0F, -2.5F, 2.0F, 1.0F, 3.0F, 5.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.2618F, 0.7418F, 0.0F);
            cube_r7.func_78784_a(0, 0).func_228303_a_(3.0F, -4.5F, 3.0F, 1.0F, 3.0F, 7.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.6545F, 0.5236F, 0.0F);
            cube_r8.func_78784_a(81, 81).func_228303_a_(1.5F, -3.0F, 4.0F, 3.0F, 1.0F, 7.0F, 0.0F, false);

            // Sits on the midline: the pivot x is -2 and the box runs from 0.5 to 3.5, so in head
            // space it spans -1.5..1.5. With only a pitch angle set, that centering is not moved
            // by the rotation.
            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-2.0F, 3.0F, 1.0F);
            head.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.6545F, 0.0F, 0.0F);
            cube_r9.func_78784_a(52, 23).func_228303_a_(0.5F, -4.5F, 2.0F, 3.0F, 1.0F, 10.0F, 0.0F, false);

            // body is never re-angled in func_225597_a_, so everything attached below it stays in
            // its constructor pose apart from the stack transform.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(30, 5).func_228303_a_(-3.0F, -6.0F, -6.5F, 6.0F, 6.0F, 12.0F, 0.01F, false);
            body.func_78784_a(83, 30).func_228303_a_(-3.0F, -6.0F, 5.5F, 6.0F, 5.0F, 3.0F, 0.0F, false);

            // The neck is attached to body, not head, so the yaw and pitch written to head each
            // frame turn the head but leave this neck box fixed.
            neck_r1 = new ModelRenderer(this);
            neck_r1.func_78793_a(0.0F, 2.0F, -3.0F);
            body.func_78792_a(neck_r1);
            setRotationAngle(neck_r1, -0.3054F, 0.0F, 0.0F);
            neck_r1.func_78784_a(45, 53).func_228303_a_(-2.5F, -7.0F, -10.0F, 5.0F, 5.0F, 7.0F, -0.1F, false);

            // tail's pivot (0, -6, 10) is relative to body's (0, 24, 0). Its fifteen children all
            // have z pivot -13 and reuse the same three boxes and texture offsets (48,75), (64,76)
            // and (32,74) in five fans.
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, -6.0F, 10.0F);
            body.func_78792_a(tail);


            // First fan, cube_r10 to cube_r12: pivot x 2 and yaw -0.2618 (-15°). Its pitches of
            // -7.5°, +5° and -15° splay the three copies vertically.
            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(2.0F, 7.0F, -13.0F);
            tail.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.1309F, -0.2618F, 0.0F);
            cube_r10.func_78784_a(48, 75).func_228303_a_(-2.0F, -9.0F, 18.5F, 4.0F, 1.0F, 8.0F, 0.15F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(2.0F, 7.0F, -13.0F);
            tail.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0873F, -0.2618F, 0.0F);
            cube_r11.func_78784_a(64, 76).func_228303_a_(-2.0F, -4.8F, 12.0F, 4.0F, 1.0F, 8.0F, 0.25F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(2.0F, 7.0F, -13.0F);
            tail.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.2618F, -0.2618F, 0.0F);
            cube_r12.func_78784_a(32, 74).func_228303_a_(-2.0F, -12.35F, 25.0F, 4.0F, 1.0F, 8.0F, 0.1F, false);

            // cube_r13 to cube_r15 repeat the first fan exactly, with pivot x -2 and yaw +0.2618
            // instead.
            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-2.0F, 7.0F, -13.0F);
            tail.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -0.1309F, 0.2618F, 0.0F);
            cube_r13.func_78784_a(48, 75).func_228303_a_(-2.0F, -9.0F, 18.5F, 4.0F, 1.0F, 8.0F, 0.15F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-2.0F, 7.0F, -13.0F);
            tail.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0873F, 0.2618F, 0.0F);
            cube_r14.func_78784_a(64, 76).func_228303_a_(-2.0F, -4.8F, 12.0F, 4.0F, 1.0F, 8.0F, 0.25F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-2.0F, 7.0F, -13.0F);
            tail.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, -0.2618F, 0.2618F, 0.0F);
            cube_r15.func_78784_a(32, 74).func_228303_a_(-2.0F, -12.35F, 25.0F, 4.0F, 1.0F, 8.0F, 0.1F, false);

            // Outer fans, cube_r16 to cube_r18 and cube_r19 to cube_r21: pivot y 8, x ±3 and yaw
            // ±0.3927 (22.5°), with their own pitches of 2.5°, 15° and -5°.
            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-3.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0436F, 0.3927F, 0.0F);
            cube_r16.func_78784_a(48, 75).func_228303_a_(-2.0F, -9.0F, 18.5F, 4.0F, 1.0F, 8.0F, 0.15F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-3.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.2618F, 0.3927F, 0.0F);
            cube_r17.func_78784_a(64, 76).func_228303_a_(-2.0F, -4.8F, 12.0F, 4.0F, 1.0F, 8.0F, 0.25F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(-3.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, -0.0873F, 0.3927F, 0.0F);
            cube_r18.func_78784_a(32, 74).func_228303_a_(-2.0F, -12.35F, 25.0F, 4.0F, 1.0F, 8.0F, 0.1F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(3.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0436F, -0.3927F, 0.0F);
            cube_r19.func_78784_a(48, 75).func_228303_a_(-2.0F, -9.0F, 18.5F, 4.0F, 1.0F, 8.0F, 0.15F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(3.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.2618F, -0.3927F, 0.0F);
            cube_r20.func_78784_a(64, 76).func_228303_a_(-2.0F, -4.8F, 12.0F, 4.0F, 1.0F, 8.0F, 0.25F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(3.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, -0.0873F, -0.3927F, 0.0F);
            cube_r21.func_78784_a(32, 74).func_228303_a_(-2.0F, -12.35F, 25.0F, 4.0F, 1.0F, 8.0F, 0.1F, false);

            // Middle fan, cube_r22 to cube_r24: pivot x 0 with no yaw, pitched -5°, 2.5° and 15°,
            // so it points straight back between the others.
            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(0.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, -0.0873F, 0.0F, 0.0F);
            cube_r22.func_78784_a(32, 74).func_228303_a_(-2.0F, -12.35F, 25.0F, 4.0F, 1.0F, 8.0F, 0.1F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(0.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, 0.0436F, 0.0F, 0.0F);
            cube_r23.func_78784_a(48, 75).func_228303_a_(-2.0F, -9.0F, 18.5F, 4.0F, 1.0F, 8.0F, 0.15F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(0.0F, 8.0F, -13.0F);
            tail.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, 0.2618F, 0.0F, 0.0F);
            cube_r24.func_78784_a(64, 76).func_228303_a_(-2.0F, -4.8F, 12.0F, 4.0F, 1.0F, 8.0F, 0.25F, false);

            // rightwing has no boxes; its Z angle is overwritten every frame in func_225597_a_,
            // and the feather cubes and rightwingpart2 hang from it with fixed angles.
            rightwing = new ModelRenderer(this);
            rightwing.func_78793_a(-3.0F, 20.0F, -3.0F);


            // cube_r25 mirrors cube_r33 on the left wing: pivot x 2 against -2, yaw -0.0873
            // against 0.0873, and box x -15.5..-10.5 against 10.5..15.5.
            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(2.0F, 4.0F, 4.0F);
            rightwing.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, 0.0F, -0.0873F, 0.0F);
            cube_r25.func_78784_a(28, 23).func_228303_a_(-15.5F, -5.75F, -9.0F, 5.0F, 1.0F, 14.0F, 0.25F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(2.0F, 8.0F, 0.0F);
            rightwing.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 0.0F, -0.2182F, 0.1745F);
            cube_r26.func_78784_a(0, 49).func_228303_a_(-12.0F, -7.9F, -3.0F, 3.0F, 1.0F, 11.0F, 0.35F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(2.0F, 8.0F, 0.0F);
            rightwing.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, 0.0F, -0.2182F, 0.2618F);
            cube_r27.func_78784_a(54, 8).func_228303_a_(-9.0F, -7.0F, -2.0F, 6.0F, 1.0F, 7.0F, 0.5F, false);

            // Outer wing section pivoted 15 units out from rightwing. Its five children use large
            // positive pivots (18 or 19) with boxes starting near -28, which places them further
            // out on the same side.
            rightwingpart2 = new ModelRenderer(this);
            rightwingpart2.func_78793_a(-15.0F, -1.0F, 3.0F);
            rightwing.func_78792_a(rightwingpart2);


            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(19.0F, 9.0F, -3.0F);
            rightwingpart2.func_78792_a(cube_r28);
            // cube_r28 to cube_r30 share one pivot and a roll of -0.3491 (-20°). Their yaws of
            // +2.5°, -5° and -12.5° step the three long feathers apart, and the box x start moves
            // outward from -27 to -28.8 as the yaw widens.
            setRotationAngle(cube_r28, 0.0F, 0.0436F, -0.3491F);
            cube_r28.func_78784_a(0, 82).func_228303_a_(-27.0F, -15.5F, 0.5F, 7.0F, 1.0F, 4.0F, 0.1F, false);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(19.0F, 9.0F, -3.0F);
            rightwingpart2.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, 0.0F, -0.0873F, -0.3491F);
            cube_r29.func_78784_a(80, 76).func_228303_a_(-28.0F, -15.5F, -1.0F, 8.0F, 1.0F, 4.0F, 0.15F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(19.0F, 9.0F, -3.0F);
            rightwingpart2.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, 0.0F, -0.2182F, -0.3491F);
            cube_r30.func_78784_a(80, 66).func_228303_a_(-28.8F, -15.5F, -2.5F, 9.0F, 1.0F, 4.0F, 0.1F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(19.0F, 9.0F, -3.0F);
            rightwingpart2.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, 0.0F, -0.1309F, -0.2618F);
            cube_r31.func_78784_a(46, 39).func_228303_a_(-21.0F, -13.75F, -4.3F, 4.0F, 1.0F, 13.0F, 0.15F, false);

            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(18.0F, 9.0F, -6.0F);
            rightwingpart2.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, 0.0F, 0.0F, -0.1745F);
            cube_r32.func_78784_a(0, 0).func_228303_a_(-18.0F, -12.25F, -3.5F, 5.0F, 1.0F, 16.0F, 0.15F, false);

            // leftwing mirrors rightwing: the pivot x is 3 instead of -3, and the children flip
            // the signs of pivot x, box x range, yaw and roll. Its Z angle is written as the
            // negation of rightwing's every frame.
            leftwing = new ModelRenderer(this);
            leftwing.func_78793_a(3.0F, 20.0F, -3.0F);


            cube_r33 = new ModelRenderer(this);
            cube_r33.func_78793_a(-2.0F, 4.0F, 4.0F);
            leftwing.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, 0.0F, 0.0873F, 0.0F);
            cube_r33.func_78784_a(28, 23).func_228303_a_(10.5F, -5.75F, -9.0F, 5.0F, 1.0F, 14.0F, 0.25F, false);

            cube_r34 = new ModelRenderer(this);
            cube_r34.func_78793_a(-2.0F, 8.0F, 0.0F);
            leftwing.func_78792_a(cube_r34);
            setRotationAngle(cube_r34, 0.0F, 0.2182F, -0.1745F);
            cube_r34.func_78784_a(0, 49).func_228303_a_(9.0F, -7.9F, -3.0F, 3.0F, 1.0F, 11.0F, 0.35F, false);

            // Unlike the other mirrored pairs, cube_r35 differs from cube_r27 beyond the sign
            // flips: its texture offset is (54, 0) rather than (54, 8) and its box y is -7.2
            // rather than -7.0.
            cube_r35 = new ModelRenderer(this);
            cube_r35.func_78793_a(-2.0F, 8.0F, 0.0F);
            leftwing.func_78792_a(cube_r35);
            setRotationAngle(cube_r35, 0.0F, 0.2182F, -0.2618F);
            cube_r35.func_78784_a(54, 0).func_228303_a_(3.0F, -7.2F, -2.0F, 6.0F, 1.0F, 7.0F, 0.5F, false);

            // Mirror of rightwingpart2: its pivot is at x 15, and its children have pivots at -19
            // or -18 with boxes starting from 13 to 20.
            leftwingpart2 = new ModelRenderer(this);
            leftwingpart2.func_78793_a(15.0F, -1.0F, 3.0F);
            leftwing.func_78792_a(leftwingpart2);


            cube_r36 = new ModelRenderer(this);
            cube_r36.func_78793_a(-19.0F, 9.0F, -3.0F);
            leftwingpart2.func_78792_a(cube_r36);
            setRotationAngle(cube_r36, 0.0F, -0.0436F, 0.3491F);
            cube_r36.func_78784_a(73, 9).func_228303_a_(20.0F, -15.5F, 0.5F, 7.0F, 1.0F, 4.0F, 0.1F, false);

            cube_r37 = new ModelRenderer(this);
            cube_r37.func_78793_a(-19.0F, 9.0F, -3.0F);
            leftwingpart2.func_78792_a(cube_r37);
            setRotationAngle(cube_r37, 0.0F, 0.0873F, 0.3491F);
            cube_r37.func_78784_a(68, 25).func_228303_a_(20.0F, -15.5F, -1.0F, 8.0F, 1.0F, 4.0F, 0.15F, false);

            cube_r38 = new ModelRenderer(this);
            cube_r38.func_78793_a(-19.0F, 9.0F, -3.0F);
            leftwingpart2.func_78792_a(cube_r38);
            setRotationAngle(cube_r38, 0.0F, 0.2182F, 0.3491F);
            cube_r38.func_78784_a(26, 0).func_228303_a_(19.8F, -15.5F, -2.5F, 9.0F, 1.0F, 4.0F, 0.1F, false);

            cube_r39 = new ModelRenderer(this);
            cube_r39.func_78793_a(-19.0F, 9.0F, -3.0F);
            leftwingpart2.func_78792_a(cube_r39);
            setRotationAngle(cube_r39, 0.0F, 0.1309F, 0.2618F);
            cube_r39.func_78784_a(25, 38).func_228303_a_(17.0F, -13.75F, -4.3F, 4.0F, 1.0F, 13.0F, 0.15F, false);

            cube_r40 = new ModelRenderer(this);
            cube_r40.func_78793_a(-18.0F, 9.0F, -6.0F);
            leftwingpart2.func_78792_a(cube_r40);
            setRotationAngle(cube_r40, 0.0F, 0.0F, 0.1745F);
            cube_r40.func_78784_a(0, 0).func_228303_a_(13.0F, -12.25F, -3.5F, 5.0F, 1.0F, 16.0F, 0.15F, false);

            // RightLeg's X angle is overwritten every frame from headPitch. Its children's pivot x
            // of 3 cancels the leg's -3, so their boxes sit at the leg's own x of -3.
            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-3.0F, 23.0F, 5.0F);


            claw_r1 = new ModelRenderer(this);
            claw_r1.func_78793_a(3.0F, -1.0F, -7.0F);
            RightLeg.func_78792_a(claw_r1);
            setRotationAngle(claw_r1, -0.3927F, 0.0F, 0.0F);
            claw_r1.func_78784_a(26, 5).func_228303_a_(-3.0F, 4.6F, 13.4F, 1.0F, 3.0F, 1.0F, -0.1F, false);
            claw_r1.func_78784_a(0, 0).func_228303_a_(-3.0F, 4.5F, 12.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);

            claw_r2 = new ModelRenderer(this);
            claw_r2.func_78793_a(3.0F, -1.0F, -5.0F);
            RightLeg.func_78792_a(claw_r2);
            // The claws are not mirrored by angle sign between legs. claw_r2 and claw_r6 share the
            // angles (-0.1309, -0.5672, 0.0873), as do claw_r3 and claw_r8; each leg instead uses
            // different box positions to place them.
            setRotationAngle(claw_r2, -0.1309F, -0.5672F, 0.0873F);
            claw_r2.func_78784_a(0, 20).func_228303_a_(1.8F, 7.9F, 5.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);
            claw_r2.func_78784_a(9, 17).func_228303_a_(1.8F, 8.0F, 4.5F, 1.0F, 3.0F, 1.0F, -0.1F, false);

            claw_r3 = new ModelRenderer(this);
            claw_r3.func_78793_a(3.0F, -1.0F, -5.0F);
            RightLeg.func_78792_a(claw_r3);
            setRotationAngle(claw_r3, -0.1309F, 0.5672F, -0.0873F);
            claw_r3.func_78784_a(26, 0).func_228303_a_(-7.05F, 8.0F, 1.5F, 1.0F, 3.0F, 1.0F, -0.1F, false);
            claw_r3.func_78784_a(0, 17).func_228303_a_(-7.05F, 7.8F, 2.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);

            claw_r4 = new ModelRenderer(this);
            claw_r4.func_78793_a(3.0F, -1.0F, -5.0F);
            RightLeg.func_78792_a(claw_r4);
            setRotationAngle(claw_r4, -0.1309F, 0.0F, 0.0F);
            claw_r4.func_78784_a(9, 0).func_228303_a_(-3.0F, 8.0F, 4.5F, 1.0F, 3.0F, 1.0F, -0.1F, false);
            claw_r4.func_78784_a(0, 3).func_228303_a_(-3.0F, 7.7F, 5.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);

            rightLeg_r1 = new ModelRenderer(this);
            rightLeg_r1.func_78793_a(3.0F, -1.0F, -7.0F);
            RightLeg.func_78792_a(rightLeg_r1);
            setRotationAngle(rightLeg_r1, -0.2618F, 0.0F, 0.0F);
            rightLeg_r1.func_78784_a(0, 49).func_228303_a_(-3.5F, 3.0F, 9.6F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            // Upper leg pieces: right_r1 is pitched +0.6981 (40°) and right_r2 is pitched -0.8727
            // (-50°), both around the shared pivot (3, 2, -9).
            right_r1 = new ModelRenderer(this);
            right_r1.func_78793_a(3.0F, 2.0F, -9.0F);
            RightLeg.func_78792_a(right_r1);
            setRotationAngle(right_r1, 0.6981F, 0.0F, 0.0F);
            right_r1.func_78784_a(26, 5).func_228303_a_(-4.0F, 6.0F, 5.8F, 3.0F, 5.0F, 4.0F, -0.25F, false);

            right_r2 = new ModelRenderer(this);
            right_r2.func_78793_a(3.0F, 2.0F, -9.0F);
            RightLeg.func_78792_a(right_r2);
            setRotationAngle(right_r2, -0.8727F, 0.0F, 0.0F);
            right_r2.func_78784_a(24, 38).func_228303_a_(-4.0F, -11.0F, 2.5F, 3.0F, 5.0F, 4.0F, 0.0F, false);

            // Same layout as RightLeg on the other side: pivot x 3, children at pivot x -3, and
            // boxes moved to positive x. It also takes its X angle from headPitch every frame.
            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(3.0F, 23.0F, 5.0F);


            claw_r5 = new ModelRenderer(this);
            claw_r5.func_78793_a(-3.0F, -1.0F, -7.0F);
            LeftLeg.func_78792_a(claw_r5);
            setRotationAngle(claw_r5, -0.3927F, 0.0F, 0.0F);
            claw_r5.func_78784_a(0, 0).func_228303_a_(2.0F, 4.5F, 12.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);
            claw_r5.func_78784_a(12, 3).func_228303_a_(2.0F, 4.6F, 13.4F, 1.0F, 3.0F, 1.0F, -0.1F, false);

            claw_r6 = new ModelRenderer(this);
            claw_r6.func_78793_a(-3.0F, -1.0F, -5.0F);
            LeftLeg.func_78792_a(claw_r6);
            setRotationAngle(claw_r6, -0.1309F, -0.5672F, 0.0873F);
            claw_r6.func_78784_a(9, 17).func_228303_a_(5.9F, 8.0F, 1.5F, 1.0F, 3.0F, 1.0F, -0.1F, false);
            claw_r6.func_78784_a(0, 20).func_228303_a_(5.9F, 7.8F, 2.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);

            claw_r7 = new ModelRenderer(this);
            claw_r7.func_78793_a(-3.0F, -1.0F, -5.0F);
            LeftLeg.func_78792_a(claw_r7);
            setRotationAngle(claw_r7, -0.1309F, 0.0F, 0.0F);
            claw_r7.func_78784_a(0, 3).func_228303_a_(2.0F, 7.7F, 5.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);
            claw_r7.func_78784_a(9, 0).func_228303_a_(2.0F, 8.0F, 4.5F, 1.0F, 3.0F, 1.0F, -0.1F, false);

            claw_r8 = new ModelRenderer(this);
            claw_r8.func_78793_a(-3.0F, -1.0F, -5.0F);
            LeftLeg.func_78792_a(claw_r8);
            setRotationAngle(claw_r8, -0.1309F, 0.5672F, -0.0873F);
            claw_r8.func_78784_a(0, 17).func_228303_a_(-2.7F, 7.9F, 5.0F, 1.0F, 1.0F, 2.0F, -0.05F, false);
            claw_r8.func_78784_a(26, 0).func_228303_a_(-2.7F, 8.0F, 4.5F, 1.0F, 3.0F, 1.0F, -0.1F, false);

            LeftLeg_r1 = new ModelRenderer(this);
            LeftLeg_r1.func_78793_a(-3.0F, -1.0F, -7.0F);
            LeftLeg.func_78792_a(LeftLeg_r1);
            setRotationAngle(LeftLeg_r1, -0.2618F, 0.0F, 0.0F);
            LeftLeg_r1.func_78784_a(17, 49).func_228303_a_(1.5F, 3.0F, 9.6F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            LeftLeg_r2 = new ModelRenderer(this);
            LeftLeg_r2.func_78793_a(-3.0F, 2.0F, -9.0F);
            LeftLeg.func_78792_a(LeftLeg_r2);
            setRotationAngle(LeftLeg_r2, 0.6981F, 0.0F, 0.0F);
            LeftLeg_r2.func_78784_a(26, 23).func_228303_a_(1.0F, 6.0F, 5.8F, 3.0F, 5.0F, 4.0F, -0.25F, false);

            LeftLeg_r3 = new ModelRenderer(this);
            LeftLeg_r3.func_78793_a(-3.0F, 2.0F, -9.0F);
            LeftLeg.func_78792_a(LeftLeg_r3);
            setRotationAngle(LeftLeg_r3, -0.8727F, 0.0F, 0.0F);
            LeftLeg_r3.func_78784_a(0, 34).func_228303_a_(1.0F, -11.0F, 2.5F, 3.0F, 5.0F, 4.0F, 0.0F, false);
        }

        /**
         * Draws only the six roots, so a new part shows up only if it is drawn here or passed to
         * func_78792_a of something already reachable from them.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // drawn shifted up and at double size
            matrixStack.func_227860_a_();
            // The translate comes before the scale, so -1.125 is applied in the caller's units and
            // is not doubled.
            matrixStack.func_227861_a_(0, -1.125, 0);
            matrixStack.func_227862_a_(2f, 2.0f, 2.0f);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rightwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leftwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Overwrites all three angles at once. The constructor calls it only on child cubes, so
         * the roots start at zero angles until func_225597_a_ sets them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes the pose from its inputs alone, with no state carried over from earlier
         * calls. Head yaw and pitch come from the degree inputs converted to radians, and the wing
         * roll comes from limbSwing scaled by limbSwingAmount.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The wing roll is func_76134_b(limbSwing) times limbSwingAmount, so when
            // limbSwingAmount is 0 both wings sit at roll 0 whatever limbSwing is.
            this.rightwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Both legs copy the head pitch rather than following limbSwing. For example, a
            // headPitch of 30 degrees gives 30 / 57.2958 ≈ 0.5236 rad on RightLeg, LeftLeg and
            // head alike.
            this.RightLeg.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.LeftLeg.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Uses the same term as rightwing multiplied by -1, so the two wings always roll by
            // equal amounts in opposite directions.
            this.leftwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
