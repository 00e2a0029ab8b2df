// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

/** The game's particle types that the mod names. */
public class ParticleTypes {
	public static final BasicParticleType field_197613_f = register("cloud");
	public static final BasicParticleType field_197622_o = register("enchanted_hit");
	public static final BasicParticleType field_197623_p = register("enchant");
	public static final BasicParticleType field_197624_q = register("end_rod");
	public static final BasicParticleType field_197626_s = register("explosion_emitter");
	public static final BasicParticleType field_197627_t = register("explosion");
	public static final BasicParticleType field_197629_v = register("firework");
	public static final BasicParticleType field_197631_x = register("flame");
	public static final BasicParticleType field_197632_y = register("happy_villager");
	public static final BasicParticleType field_197599_J = register("portal");
	public static final BasicParticleType field_197607_R = register("witch");
	public static final BasicParticleType field_218419_B = register("flash");
	public static final BasicParticleType field_218422_X = register("splash");

	private static BasicParticleType register(String name) {
		// Every type gets alwaysShow false, which this stub ignores anyway; the game creates
		// explosion_emitter as always shown.
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName("minecraft:" + name);
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
