/*
 * Builds and registers the client-side look of the wisp entity. When a model-registry event
 * arrives, the handler binds WispEntity.entity to a MobRenderer that uses a fixed texture and a
 * Modelwisp instance. Modelwisp builds a tree of boxes once in its constructor, with head as the
 * single root, so rendering head draws the whole model. Each frame the renderer first sets head
 * and eye angles from two per-frame inputs, then renders.
 */
package tortano.entity.renderer;

import tortano.entity.WispEntity;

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
public class WispRenderer {

    public static class ModelRegisterHandler {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // The anonymous MobRenderer takes a new Modelwisp and a shadow size of 0.3, and
            // overrides the texture lookup so every wisp uses the same image whatever entity is
            // passed.
            RenderingRegistry.registerEntityRenderingHandler(WispEntity.entity, renderManager -> new MobRenderer(renderManager, new WispRenderer.Modelwisp(), 0.3f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("arcane_wizardry:textures/entities/wisp_texture.png");
                }
            });
        }
    }

    /**
     * Parts named *_r1.. exist only to carry a fixed rotation that differs from their parent's.
     * Their pivots and box offsets are chosen so that they cancel out.
     */
    public static class Modelwisp extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer fire_r1;
        private final ModelRenderer fire_r2;
        private final ModelRenderer fire_r3;
        private final ModelRenderer fire_r4;
        private final ModelRenderer surrondingfire_r1;
        private final ModelRenderer RightEye;
        private final ModelRenderer eye_r1;
        private final ModelRenderer LeftEye;
        private final ModelRenderer eye_r2;
        private final ModelRenderer Jaw;
        private final ModelRenderer teeth_r1;

        public Modelwisp() {
            // The texture atlas is 128 by 128, and every texture offset given below must fit
            // inside that area.
            field_78090_t = 128;
            field_78089_u = 128;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            // Each of these calls picks a texture offset and then adds a box: origin x, y, z, size
            // x, y, z, inflation 0, not mirrored. Boxes with a zero size on one axis are flat
            // planes.
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, 5.0F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
            head.func_78784_a(43, 0).func_228303_a_(-3.5F, 11.0F, 0.0F, 7.0F, 2.0F, 4.0F, 0.0F, false);
            head.func_78784_a(32, 8).func_228303_a_(-3.5F, 11.0F, -4.0F, 7.0F, 2.0F, 0.0F, 0.0F, false);
            head.func_78784_a(0, 1).func_228303_a_(3.1F, 11.0F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(-3.1F, 11.0F, -4.0F, 0.0F, 1.0F, 4.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(0.0F, -4.0F, -3.0F, 0.0F, 18.0F, 16.0F, 0.0F, false);

            fire_r1 = new ModelRenderer(this);
            // The pivot sits at y 24 and the box starts at y -24. The two cancel, so the fire
            // sheet sits at head level but turns about the pivot. 0.5236 rad is about 30 degrees,
            // mirrored by fire_r2.
            fire_r1.func_78793_a(0.0F, 24.0F, 0.0F);
            head.func_78792_a(fire_r1);
            setRotationAngle(fire_r1, 0.0F, -0.5236F, 0.0F);
            fire_r1.func_78784_a(32, 0).func_228303_a_(-1.5F, -24.0F, 2.0F, 0.0F, 14.0F, 10.0F, 0.0F, false);

            fire_r2 = new ModelRenderer(this);
            fire_r2.func_78793_a(0.0F, 24.0F, 0.0F);
            head.func_78792_a(fire_r2);
            setRotationAngle(fire_r2, 0.0F, 0.5236F, 0.0F);
            fire_r2.func_78784_a(32, 0).func_228303_a_(1.5F, -24.0F, 2.0F, 0.0F, 14.0F, 10.0F, 0.0F, false);

            fire_r3 = new ModelRenderer(this);
            fire_r3.func_78793_a(0.0F, 24.0F, 0.0F);
            head.func_78792_a(fire_r3);
            setRotationAngle(fire_r3, 0.0F, -0.1745F, 0.0F);
            // These sheets use a second texture region and a smaller turn of ±0.1745 rad, about 10
            // degrees, so they sit between the outer pair.
            fire_r3.func_78784_a(0, 21).func_228303_a_(-2.0F, -25.0F, -3.0F, 0.0F, 15.0F, 13.0F, 0.0F, false);

            fire_r4 = new ModelRenderer(this);
            fire_r4.func_78793_a(0.0F, 24.0F, 0.0F);
            head.func_78792_a(fire_r4);
            setRotationAngle(fire_r4, 0.0F, 0.1745F, 0.0F);
            fire_r4.func_78784_a(0, 21).func_228303_a_(2.0F, -25.0F, -3.0F, 0.0F, 15.0F, 13.0F, 0.0F, false);

            surrondingfire_r1 = new ModelRenderer(this);
            // The pivot at y 37 and the box at y -32.3 put this cube near y 4.7 to 13.7, tilted
            // forward by 0.0873 rad.
            surrondingfire_r1.func_78793_a(0.0F, 37.0F, 0.0F);
            head.func_78792_a(surrondingfire_r1);
            setRotationAngle(surrondingfire_r1, 0.0873F, 0.0F, 0.0F);
            surrondingfire_r1.func_78784_a(26, 25).func_228303_a_(-4.5F, -32.3F, -2.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

            RightEye = new ModelRenderer(this);
            // Pivots add up through the tree. RightEye at (-1.9, 9, -3.6) plus eye_r1 at (1.9, 15,
            // 3.6) gives (0, 24, 0), the same frame the fire parts use. LeftEye mirrors this.
            RightEye.func_78793_a(-1.9F, 9.0F, -3.6F);
            head.func_78792_a(RightEye);

            eye_r1 = new ModelRenderer(this);
            eye_r1.func_78793_a(1.9F, 15.0F, 3.6F);
            RightEye.func_78792_a(eye_r1);
            setRotationAngle(eye_r1, 0.0F, 0.48F, 0.0F);
            eye_r1.func_78784_a(0, 0).func_228303_a_(-0.5F, -15.5F, -4.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            LeftEye = new ModelRenderer(this);
            LeftEye.func_78793_a(1.9F, 9.0F, -3.6F);
            head.func_78792_a(LeftEye);

            eye_r2 = new ModelRenderer(this);
            eye_r2.func_78793_a(-1.9F, 15.0F, 3.6F);
            LeftEye.func_78792_a(eye_r2);
            setRotationAngle(eye_r2, 0.0F, -0.48F, 0.0F);
            eye_r2.func_78784_a(0, 0).func_228303_a_(-0.45F, -15.5F, -4.625F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            Jaw = new ModelRenderer(this);
            // The jaw pivot at y 5 plus the teeth pivot at y 32 gives 37, matching
            // surrondingfire_r1, so both sets of boxes share one reference height.
            Jaw.func_78793_a(0.0F, 5.0F, 0.0F);
            head.func_78792_a(Jaw);

            teeth_r1 = new ModelRenderer(this);
            teeth_r1.func_78793_a(0.0F, 32.0F, 0.0F);
            Jaw.func_78792_a(teeth_r1);
            setRotationAngle(teeth_r1, 0.2182F, 0.0F, 0.0F);
            teeth_r1.func_78784_a(0, 7).func_228303_a_(3.0F, -26.0F, 1.5F, 0.0F, 2.0F, 7.0F, 0.0F, false);
            teeth_r1.func_78784_a(14, 7).func_228303_a_(-3.0F, -26.0F, 1.5F, 0.0F, 2.0F, 7.0F, 0.0F, false);
            teeth_r1.func_78784_a(32, 24).func_228303_a_(-3.0F, -25.0F, 1.5F, 6.0F, 1.0F, 0.0F, 0.0F, false);
            teeth_r1.func_78784_a(24, 0).func_228303_a_(-3.0F, -24.0F, 1.5F, 6.0F, 1.0F, 7.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only head is drawn here. Every other part is reached as one of its descendants, so a
            // part not attached under head would never appear.
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * This writes the three rotation fields directly, in radians. It is used only while
         * building the model, so these angles stay fixed.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // f3 and f4 arrive in degrees and are divided by 180/π to get radians. For example, 90
            // becomes about 1.5708. head, RightEye and LeftEye all receive the same yaw and pitch.
            this.head.field_78796_g = (f3 / (180F / (float) Math.PI));
            this.head.field_78795_f = (f4 / (180F / (float) Math.PI));
            this.RightEye.field_78796_g = (f3 / (180F / (float) Math.PI));
            this.RightEye.field_78795_f = (f4 / (180F / (float) Math.PI));
            this.LeftEye.field_78796_g = (f3 / (180F / (float) Math.PI));
            this.LeftEye.field_78795_f = (f4 / (180F / (float) Math.PI));
        }
    }
}
