// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Flies by its motion each tick (drag, and gravity unless it has none); what its path meets is hit:
 * the nearest living entity, else a block, where it sticks (inGround).
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private double damage = 2;
	private int knockbackStrength;
	private boolean critical;
	private byte pierceLevel;
	private final Set<Entity> piercedEntities = new HashSet<>();

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/**
	 * Arrows shot by a player stay DISALLOWED for pickup in this stub, whereas the game makes them
	 * ALLOWED.
	 */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_213872_b(byte level) {
		this.pierceLevel = level;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow never despawns here, while the game removes it after a minute in the
		// ground.
		if (field_70254_i || field_70128_L)
			return;
		Vector3d start = new Vector3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		Vector3d end = start.func_178787_e(func_213322_ci());
		BlockRayTraceResult blockHit = field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
		if (blockHit.func_216346_c() != RayTraceResult.Type.MISS)
			end = blockHit.func_216347_e();
		for (EntityRayTraceResult entityHit; !field_70128_L && (entityHit = nearestEntity(start, end)) != null;) {
			piercedEntities.add(entityHit.func_216348_a());
			func_70227_a(entityHit);
		}
		if (!field_70128_L && blockHit.func_216346_c() != RayTraceResult.Type.MISS)
			func_70227_a(blockHit);
		if (field_70128_L || field_70254_i)
			return;
		func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		// Drag is 0.99 even in water in this stub; the game slows arrows in water with 0.6.
		Vector3d motion = func_213322_ci().func_186678_a(0.99);
		func_213317_d(func_189652_ae() ? motion : motion.func_72441_c(0, -0.05, 0));
	}

	private EntityRayTraceResult nearestEntity(Vector3d start, Vector3d end) {
		AxisAlignedBB path = new AxisAlignedBB(start.field_72450_a, start.field_72448_b, start.field_72449_c, end.field_72450_a, end.field_72448_b, end.field_72449_c)
				.func_186662_g(1);
		EntityRayTraceResult nearest = null;
		double best = Double.MAX_VALUE;
		for (LivingEntity candidate : field_70170_p.func_175647_a(LivingEntity.class, path, e -> e != func_234616_v_() && e.func_70089_S() && !piercedEntities.contains(e))) {
			Optional<Vector3d> hit = candidate.func_174813_aQ().func_186662_g(0.3).func_216365_b(start, end);
			if (hit.isPresent() && start.func_72436_e(hit.get()) < best) {
				best = start.func_72436_e(hit.get());
				nearest = new EntityRayTraceResult(candidate, hit.get());
			}
		}
		return nearest;
	}

	/** The hit takes speed times damage from it; a piercing arrow flies on through as many more as its level. */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity target = result.func_216348_a();
		// Critical arrows get no random extra damage here, unlike in the game.
		int amount = (int) Math.ceil(Math.max(func_213322_ci().func_72433_c() * damage, 0));
		if (func_70027_ad())
			target.func_70015_d(5);
		if (target.func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), amount)) {
			if (target instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) target;
				if (pierceLevel <= 0)
					living.func_85034_r(living.func_85035_bI() + 1);
				if (knockbackStrength > 0) {
					Vector3d push = func_213322_ci().func_186678_a(knockbackStrength * 0.6 / Math.max(1.0E-4, func_213322_ci().func_72433_c()));
					living.func_213293_j(living.func_213322_ci().field_72450_a + push.field_72450_a, living.func_213322_ci().field_72448_b + 0.1,
							living.func_213322_ci().field_72449_c + push.field_72449_c);
				}
				func_184548_a(living);
			}
			if (piercedEntities.size() > pierceLevel)
				func_70106_y();
		} else {
			// A target that takes no damage removes the arrow in this stub; the game bounces the
			// arrow back off it.
			func_70106_y();
		}
	}

	/** It sticks where it struck. */
	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		Vector3d at = result.func_216347_e();
		func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
		func_213317_d(Vector3d.field_186680_a);
		field_70254_i = true;
		critical = false;
		pierceLevel = 0;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
