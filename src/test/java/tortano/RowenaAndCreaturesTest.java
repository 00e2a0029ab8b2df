/*
 * Tests the boss Rowena, her broom phase and the mod's other creatures: her ranged attack and its
 * elemental strike, the strike's chance of moving her behind the target, the damage she ignores,
 * her boss bar, the broom phase dropping a broom and bringing her out on death, its particle
 * trail, feeding the scorching bolt broom, and summoning every creature by id. Each test makes its
 * own world through Host, spawns the mobs into it and drives them by calling their attack, damage,
 * interaction and tick methods directly. everywhere gives a box large enough to search the whole
 * test area, and bossBar reads a mob's private boss bar by reflection.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import tortano.block.SpelloniteBlockBlock;
import tortano.entity.RowenaBroomEntity;
import tortano.entity.RowenaEntity;
import tortano.entity.ScorchingBoltBroomEntity;
import tortano.item.BasicBroomItem;
import tortano.item.ElementalStrikeItem;
import tortano.potion.ElectricShockPotionEffect;

class RowenaAndCreaturesTest {
	@Test
	void rowenasRangedAttackPutsAnElementalStrikeWhoseHitAppliesItsEffects() {
		ServerWorld world = Host.world();
		LivingEntity rowena = Host.spawn(world, RowenaEntity.entity, 0.5, 64, 0.5);
		ServerPlayerEntity player = Host.player(world, 0.5, 64, 6.5);
		// She takes 10 damage first so that the heal from her strike shows in her health.
		rowena.func_70097_a(DamageSource.field_76377_j, 10);
		((RowenaEntity.CustomEntity) rowena).func_82196_d(player, 1);
		// Exactly one strike must be found within 3 blocks of her, and she must be its owner.
		List<ElementalStrikeItem.ArrowCustomEntity> strikes = Host.around(rowena, ElementalStrikeItem.ArrowCustomEntity.class, 3);
		assertEquals(1, strikes.size());
		assertEquals(rowena, strikes.get(0).func_234616_v_());
		// The strike is ticked up to 10 times, stopping once it is gone, which gives it time to
		// cross the 6 blocks to the player.
		for (int i = 0; i < 10 && strikes.get(0).func_70089_S(); i++)
			strikes.get(0).func_70071_h_();
		// Its hit leaves three effects on the player, sets the player on fire and brings health
		// below 20.
		assertTrue(player.func_70644_a(Effects.field_76436_u));
		assertTrue(player.func_70644_a(Effects.field_76421_d));
		assertTrue(player.func_70644_a(ElectricShockPotionEffect.potion));
		assertTrue(player.func_70027_ad());
		assertTrue(player.func_110143_aJ() < 20);
		// the shooter is healed by 2
		assertEquals(242, rowena.func_110143_aJ());
	}

	@Test
	void herStrikeMayMoveHerBehindItsTargetButShortOfAWallThere() {
		ServerWorld world = Host.world();
		LivingEntity rowena = Host.spawn(world, RowenaEntity.entity, 6.5, 64, 0.5);
		ServerPlayerEntity player = Host.player(world, 0.5, 64, 0.5);
		// the player looks towards her, with a wall two blocks behind
		player.field_70177_z = -90;
		for (int y = 64; y < 67; y++)
			world.func_175656_a(new BlockPos(-2, y, 0), Blocks.field_196660_k.func_176223_P());
		// Moving her is a chance, so up to 60 shots are fired until her x leaves 6.5; the player's
		// health is reset before each shot so repeated hits cannot kill the player.
		for (int shot = 0; shot < 60 && rowena.func_226277_ct_() == 6.5; shot++) {
			player.func_70606_j(20);
			((RowenaEntity.CustomEntity) rowena).func_82196_d(player, 1);
			for (ElementalStrikeItem.ArrowCustomEntity strike : Host.around(rowena, ElementalStrikeItem.ArrowCustomEntity.class, 3))
				for (int i = 0; i < 10 && strike.func_70089_S(); i++)
					strike.func_70071_h_();
		}
		// Behind the player means an x below the player's 0.5; her box's west edge, x minus half
		// her width, must stay at or east of -1, the wall's face.
		assertTrue(rowena.func_226277_ct_() < 0.5);
		assertTrue(rowena.func_226277_ct_() - rowena.func_213311_cf() / 2 >= -1);
	}

	@Test
	void bothRowenasIgnoreFallDrowningLightningAndPotionDamageButTakeOther() {
		ServerWorld world = Host.world();
		// The standing and the broom forms are held to the same rules.
		for (EntityType<?> type : new EntityType<?>[]{RowenaEntity.entity, RowenaBroomEntity.entity}) {
			LivingEntity rowena = Host.spawn(world, type, 0, 64, 0);
			float full = rowena.func_110143_aJ();
			PotionEntity potion = new PotionEntity(EntityType.field_200754_at, world);
			// Each of these four sources must be refused with false and leave health unchanged;
			// the last is built from a thrown potion with no thrower.
			for (DamageSource ignored : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_180137_b,
					DamageSource.func_76354_b(potion, null)})
				assertFalse(rowena.func_70097_a(ignored, 5), ignored.field_76373_n);
			assertEquals(full, rowena.func_110143_aJ());
			// Other damage still lands: taking 5 leaves her at full minus 5.
			assertTrue(rowena.func_70097_a(DamageSource.field_76377_j, 5));
			assertEquals(full - 5, rowena.func_110143_aJ());
		}
	}

	@Test
	void herBossBarFollowsHerHealth() throws ReflectiveOperationException {
		ServerWorld world = Host.world();
		for (EntityType<?> type : new EntityType<?>[]{RowenaEntity.entity, RowenaBroomEntity.entity}) {
			LivingEntity rowena = Host.spawn(world, type, 0, 64, 0);
			rowena.func_184178_b(Host.player(world, 0, 64, 5));
			BossInfo bar = bossBar(rowena);
			// Half her maximum health is taken, and after one tick the bar reads 0.5, so the bar
			// follows her health by the tick.
			rowena.func_70097_a(DamageSource.field_76377_j, rowena.func_110138_aP() / 2);
			rowena.func_70071_h_();
			assertEquals(0.5f, bar.func_186738_f(), 1e-6);
		}
	}

	@Test
	void theBroomPhaseDyingDropsABasicBroomAndBringsRowena() {
		ServerWorld world = Host.world();
		LivingEntity broom = Host.spawn(world, RowenaBroomEntity.entity, 3, 70, 4);
		// 1000 damage is enough to kill the broom phase in one hit.
		broom.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(broom.func_70089_S());
		// The drop and the new Rowena are searched for across the whole test area, and exactly one
		// of each must exist.
		List<ItemEntity> drops = world.func_175647_a(ItemEntity.class, everywhere(), null);
		assertEquals(1, drops.size());
		assertEquals(BasicBroomItem.block, drops.get(0).func_92059_d().func_77973_b());
		List<RowenaEntity.CustomEntity> rowenas = world.func_175647_a(RowenaEntity.CustomEntity.class, everywhere(), null);
		assertEquals(1, rowenas.size());
		// She appears exactly at the broom's position, 3, 70, 4.
		assertEquals(3, rowenas.get(0).func_226277_ct_());
		assertEquals(70, rowenas.get(0).func_226278_cu_());
		assertEquals(4, rowenas.get(0).func_226281_cx_());
	}

	@Test
	void theBroomPhaseLeavesAWitchTrailEachTick() {
		ServerWorld world = Host.world();
		LivingEntity broom = Host.spawn(world, RowenaBroomEntity.entity, 0, 70, 0);
		// The host world's played set holds the particles it was asked to show; this type is
		// absent before the tick and present after one.
		assertFalse(world.played.contains(ParticleTypes.field_197607_R));
		broom.func_70071_h_();
		assertTrue(world.played.contains(ParticleTypes.field_197607_R));
	}

	@Test
	void theScorchingBoltBroomFedASpelloniteBlockGetsSpeed() {
		ServerWorld world = Host.world();
		LivingEntity broom = Host.spawn(world, ScorchingBoltBroomEntity.entity, 0, 64, 0);
		ServerPlayerEntity player = Host.player(world, 0, 64, 1);
		// Interacting with nothing to feed gives no effect.
		broom.func_184230_a(player, Hand.MAIN_HAND);
		assertFalse(broom.func_70644_a(Effects.field_76424_c));

		ItemStack blocks = new ItemStack(SpelloniteBlockBlock.block, 2);
		// With two blocks in the off hand, one interaction takes one of them and gives speed for
		// 6000 ticks at amplifier 1.
		player.func_184611_a(Hand.OFF_HAND, blocks);
		broom.func_184230_a(player, Hand.MAIN_HAND);
		assertEquals(6000, broom.func_70660_b(Effects.field_76424_c).func_76459_b());
		assertEquals(1, broom.func_70660_b(Effects.field_76424_c).func_76458_c());
		assertEquals(1, blocks.func_190916_E());

		// fed again from the main hand, the speed it has lasts 6000 ticks longer
		player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		// The off hand is emptied so the block must come from the main hand; feeding again adds
		// 6000 to the time left, 12000 since no tick passed, and uses the last block.
		player.func_184611_a(Hand.MAIN_HAND, blocks);
		broom.func_184230_a(player, Hand.MAIN_HAND);
		assertEquals(12000, broom.func_70660_b(Effects.field_76424_c).func_76459_b());
		assertTrue(blocks.func_190926_b());
	}

	@Test
	void everyCreatureIsSummonedByItsId() {
		ServerWorld world = Host.world();
		// Each id must resolve to a registered type in the arcane_wizardry namespace.
		for (String id : new String[]{"rowena", "rowena_broom", "broom", "scorching_bolt_broom", "wisp", "thunderbird", "salamander", "magical_servant"}) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("arcane_wizardry", id));
			assertNotNull(type, id);
			// A source at permission level 4, placed at 0, 64, 0 in this world, runs the summon
			// command.
			CommandSource source = new CommandSource(ICommandSource.field_213139_a_, new Vector3d(0, 64, 0), Vector2f.field_189974_a, world, 4, "",
					new StringTextComponent(""), world.func_73046_m(), null).func_197031_a();
			// The command must report 1, and exactly one mob of that type must then exist; types
			// are counted separately, so earlier summons in the same world don't interfere.
			assertEquals(1, world.func_73046_m().func_195571_aL().func_197059_a(source, "summon arcane_wizardry:" + id), id);
			assertEquals(1, world.func_175647_a(MobEntity.class, everywhere(), e -> e.func_200600_R() == type).size(), id);
		}
	}

	private static AxisAlignedBB everywhere() {
		// 1000 either way on each axis covers every position these tests use.
		return new AxisAlignedBB(-1000, -1000, -1000, 1000, 1000, 1000);
	}

	/** The mob's boss bar (a private field of the mod's entity; the stand-in sends no packets to read it from). */
	private static BossInfo bossBar(Entity mob) throws ReflectiveOperationException {
		// Only fields declared on the mob's own runtime class are searched, not inherited ones,
		// and the first of BossInfo type is returned.
		for (Field field : mob.getClass().getDeclaredFields()) {
			if (BossInfo.class.isAssignableFrom(field.getType())) {
				field.setAccessible(true);
				return (BossInfo) field.get(mob);
			}
		}
		// A mob with no such field fails the test.
		throw new AssertionError("no boss bar");
	}
}
