/*
 * Renders LightningCoilEntity with a custom spinning model through a MobRenderer. The handler
 * registers a factory that wraps a Modellightning_coil in an anonymous MobRenderer with no shadow
 * and a fixed texture path. The model puts all its boxes on bone2, which is a child of bone, so
 * drawing bone draws everything. Each frame, the pose hook sets bone's Y angle from the entity's
 * age, which turns the whole coil.
 */
package tortano.entity.renderer;

import tortano.entity.LightningCoilEntity;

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
public class LightningCoilRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each factory call builds a new renderer with its own model instance.
            RenderingRegistry.registerEntityRenderingHandler(LightningCoilEntity.entity, renderManager -> {
                // A shadow size of 0 leaves no ground shadow under the coil.
                return new MobRenderer(renderManager, new Modellightning_coil(), 0.0f) {
                    // Overrides the texture lookup for any entity drawn here; each call makes a
                    // new location with the same path.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("arcane_wizardry:textures/entities/lightning_coil_texture.png");
                    }
                };
            });
        }
    }


    public static class Modellightning_coil extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer bone2;

        public Modellightning_coil() {
            field_78090_t = 32;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            // The root pivot sits at y 24; every box hangs from it through bone2.
            bone.func_78793_a(0.0F, 24.0F, 0.0F);


            bone2 = new ModelRenderer(this);
            // The child pivot has zero offset, so bone2 turns about the same point as bone.
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            // Making bone2 a child is what lets the draw of bone and the Y spin set on bone reach
            // all twenty boxes.
            bone.func_78792_a(bone2);
            // Each line picks a texture offset and then adds a box as corner x, y, z and width,
            // height, depth, with no inflation or mirroring.
            bone2.func_78784_a(0, 16).func_228303_a_(-1.0F, -21.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            bone2.func_78784_a(0, 4).func_228303_a_(-1.0F, -21.0F, 2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            // The largest box is a 6-unit cube from y -27 to -21, with the other pieces set around
            // it.
            bone2.func_78784_a(0, 0).func_228303_a_(-3.0F, -27.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
            // The lowest box, from y -15 to -13, under the 6-unit column that runs from y -21 to
            // -15.
            bone2.func_78784_a(18, 0).func_228303_a_(-1.0F, -15.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            // This box and the next two form a cross-shaped cap one unit thick at y -28, on top of
            // the cube.
            bone2.func_78784_a(0, 12).func_228303_a_(-1.0F, -28.0F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);
            bone2.func_78784_a(18, 12).func_228303_a_(-3.0F, -28.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(10, 12).func_228303_a_(1.0F, -28.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(12, 15).func_228303_a_(-1.0F, -21.0F, -2.0F, 2.0F, 6.0F, 4.0F, 0.0F, false);
            bone2.func_78784_a(6, 19).func_228303_a_(-2.0F, -21.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(0, 19).func_228303_a_(1.0F, -21.0F, -1.0F, 1.0F, 6.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(24, 17).func_228303_a_(-3.0F, -21.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(24, 13).func_228303_a_(2.0F, -21.0F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            // This line and the seven after it add small blocks at y -23 and y -27 on all four
            // sides of the cube, one pair per side.
            bone2.func_78784_a(22, 23).func_228303_a_(-4.0F, -23.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            // Reuses texture offset 0,0 with the cube, so this block samples the same pixels.
            bone2.func_78784_a(0, 0).func_228303_a_(-4.0F, -27.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(20, 15).func_228303_a_(3.0F, -23.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(0, 12).func_228303_a_(3.0F, -27.0F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            bone2.func_78784_a(24, 7).func_228303_a_(-1.0F, -23.0F, 3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            bone2.func_78784_a(10, 15).func_228303_a_(-1.0F, -27.0F, 3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            bone2.func_78784_a(24, 10).func_228303_a_(-1.0F, -23.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            bone2.func_78784_a(24, 4).func_228303_a_(-1.0F, -27.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            // Only the root is drawn; bone2 and its boxes render through it with the root's
            // rotation applied.
            bone.func_228309_a_(matrixStackIn, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z angles, in radians, onto the given part.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Spins the coil slowly around its vertical axis as the entity ages
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Sets bone's angle to ageInTicks / 20 radians; at 20 ticks a second that is 1 radian
            // a second, so a full turn takes about 126 ticks, roughly 6.3 seconds; large ages
            // still give a valid pose because the angle repeats every 2π.
            bone.field_78796_g = (ageInTicks / 20.0f);
        }
    }

}
