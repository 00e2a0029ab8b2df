/*
 * Exercises the earth and thunder spell books end to end in the test host. Each test sets a
 * player's selected spell and mana, uses a book or spell item, and checks what was spawned, the
 * mana left, cooldowns, blocks and effects. The overlay tests post a HELMET overlay event and read
 * back the strings the client font recorded. Costs show up as mana drops from 100, for example 100
 * to 85 for a 15-mana spell.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import tortano.enchantment.RechargeEnchantment;
import tortano.entity.LightningBallEntity;
import tortano.entity.LightningCoilEntity;
import tortano.item.ArcaneBookOfEarthItem;
import tortano.item.ArcaneBookOfThunderItem;
import tortano.item.ArcaneScepterItem;
import tortano.item.BookOfEarthItem;
import tortano.item.BookOfThunderItem;
import tortano.item.EldenBookOfEarthItem;
import tortano.item.EldenBookOfThunderItem;
import tortano.item.EleclanceItem;
import tortano.item.StoneBlastItem;
import tortano.item.ThunderbirdBoltItem;
import tortano.potion.EarthShieldPotionEffect;
import tortano.potion.ElectricShockPotionEffect;

class EarthAndThunderBooksTest {
	/**
	 * Only these spell names are kept from the recorded font output, so other overlay text does
	 * not affect the comparisons.
	 */
	private static final List<String> NAMES = Arrays.asList("Stone Blast", "Vines", "Eleclance", "Lightning Coil", "Thundering Chain");

	/**
	 * Every mage stands at (0.5, 64, 0.5); the spell number is stored as a double in the player
	 * variables.
	 */
	private static ServerPlayerEntity mage(ServerWorld world, double spell, double mana) {
		ServerPlayerEntity player = Host.player(world, 0.5, 64, 0.5);
		Host.variables(player).Spellnumber = spell;
		Host.variables(player).ManaAmount = mana;
		return player;
	}

	private static boolean air(ServerWorld world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * The recorded list is cleared before posting, so the result holds only what this one overlay
	 * pass drew, in drawing order.
	 */
	private static List<String> overlayNames() {
		Minecraft.func_71410_x().field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET));
		return Minecraft.func_71410_x().field_71466_p.drawn.stream().filter(NAMES::contains).collect(Collectors.toList());
	}

	/**
	 * Earth spell 1 costs 15 mana. The blast's z velocity above 1 shows it was fired forward,
	 * since a player's default yaw of 0 faces +z.
	 */
	@Test
	void earthSpell1ShootsAStoneBlastForItsManaAndCooldown() {
		ServerPlayerEntity player = mage(Host.world(), 1, 100);
		Host.use(player, BookOfEarthItem.block);
		List<StoneBlastItem.ArrowCustomEntity> blasts = Host.around(player, StoneBlastItem.ArrowCustomEntity.class, 3);
		assertEquals(1, blasts.size());
		assertTrue(blasts.get(0).func_213322_ci().field_72449_c > 1);
		assertEquals(85, Host.variables(player).ManaAmount);
		assertTrue(player.func_184811_cZ().func_185141_a(BookOfEarthItem.block));
	}

	@Test
	void earthSpell2SlowsNonPlayersWithin30Blocks() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = mage(world, 2, 100);
		// The coil 20 blocks away is inside the 30-block reach and the one 40 away is outside. The
		// caster itself must not be slowed, and spell 2 costs 30.
		LivingEntity near = Host.spawn(world, LightningCoilEntity.entity, 20.5, 64, 0.5);
		LivingEntity far = Host.spawn(world, LightningCoilEntity.entity, 40.5, 64, 0.5);
		Host.use(player, BookOfEarthItem.block);
		assertTrue(near.func_70644_a(Effects.field_76421_d));
		assertFalse(far.func_70644_a(Effects.field_76421_d));
		assertFalse(player.func_70644_a(Effects.field_76421_d));
		assertEquals(70, Host.variables(player).ManaAmount);
	}

	@Test
	void earthSpell3DashesAndBreaksTheTwoBlocksAhead() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = mage(world, 3, 100);
		// Yaw -90 faces +x, so the dash pushes at 1.5 along x and the blocks at x 1 and x 2 are
		// the two ahead. x 3 is beyond reach and x -1 is behind.
		player.field_70177_z = -90;
		for (BlockPos pos : new BlockPos[]{new BlockPos(1, 64, 0), new BlockPos(2, 65, 0), new BlockPos(3, 64, 0), new BlockPos(-1, 64, 0)})
			world.func_175656_a(pos, Blocks.field_196660_k.func_176223_P());
		Host.use(player, BookOfEarthItem.block);
		assertEquals(1.5, player.func_213322_ci().field_72450_a, 1e-9);
		assertTrue(air(world, new BlockPos(1, 64, 0)));
		assertTrue(air(world, new BlockPos(2, 65, 0)));
		assertFalse(air(world, new BlockPos(3, 64, 0)));
		assertFalse(air(world, new BlockPos(-1, 64, 0)));
		// Spell 3 costs 40 mana.
		assertEquals(60, Host.variables(player).ManaAmount);
	}

	@Test
	void eldenAndArcaneSpell4GiveEarthShield() {
		ServerWorld world = Host.world();
		ServerPlayerEntity elden = mage(world, 4, 100);
		Host.use(elden, EldenBookOfEarthItem.block);
		assertTrue(elden.func_70644_a(EarthShieldPotionEffect.potion));
		assertEquals(40, Host.variables(elden).ManaAmount);
		ServerPlayerEntity arcane = mage(world, 4, 100);
		Host.use(arcane, ArcaneBookOfEarthItem.block);
		assertTrue(arcane.func_70644_a(EarthShieldPotionEffect.potion));
		assertEquals(60, Host.variables(arcane).ManaAmount);
	}

	@Test
	void arcaneSpell5RingsTheCasterWithFangsAndExplodesAfterItsDelay() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = mage(world, 5, 100);
		BlockPos beside = new BlockPos(1, 64, 0);
		world.func_175656_a(beside, Blocks.field_196660_k.func_176223_P());
		Host.use(player, ArcaneBookOfEarthItem.block);
		List<EvokerFangsEntity> fangs = Host.around(player, EvokerFangsEntity.class, 3);
		// Twelve fangs, each lying on the square ring two blocks from the caster's centre in x or
		// z.
		assertEquals(12, fangs.size());
		assertTrue(fangs.stream().allMatch(f -> Math.abs(f.func_226277_ct_() - 0.5) == 2 || Math.abs(f.func_226281_cx_() - 0.5) == 2));
		// Spell 5 costs 70 mana.
		assertEquals(30, Host.variables(player).ManaAmount);
		// The block beside the caster still stands after 19 server ticks and is gone after the
		// 20th, which pins the explosion delay to exactly 20 ticks.
		Host.serverTicks(19);
		assertFalse(air(world, beside));
		Host.serverTicks(1);
		assertTrue(air(world, beside));
		assertTrue(player.func_70644_a(Effects.field_76429_m));

		// with the scepter in the other hand: 80 mana, the scepter rests, a wider blast after 15 ticks
		ServerPlayerEntity strong = mage(world, 5, 100);
		strong.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		// This block sits five blocks from the caster, farther than the one-block neighbour used
		// above, so destroying it shows the wider blast.
		BlockPos fiveAway = new BlockPos(5, 64, 0);
		world.func_175656_a(fiveAway, Blocks.field_196660_k.func_176223_P());
		Host.use(strong, ArcaneBookOfEarthItem.block);
		assertEquals(20, Host.variables(strong).ManaAmount);
		assertTrue(strong.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));
		Host.serverTicks(15);
		assertTrue(air(world, fiveAway));
	}

	@Test
	void thunderSpell1ShootsAnEleclance() {
		ServerPlayerEntity player = mage(Host.world(), 1, 100);
		Host.use(player, BookOfThunderItem.block);
		assertEquals(1, Host.around(player, EleclanceItem.ArrowCustomEntity.class, 3).size());
		assertEquals(85, Host.variables(player).ManaAmount);
	}

	@Test
	void thunderSpell2DashesAndLeavesALightningBall() {
		ServerPlayerEntity player = mage(Host.world(), 2, 100);
		Host.use(player, BookOfThunderItem.block);
		List<LightningBallEntity.CustomEntity> balls = Host.around(player, LightningBallEntity.CustomEntity.class, 1);
		assertEquals(1, balls.size());
		// The dash runs along +z at 2.5 and leaves the ball within one block of the caster; spell
		// 2 costs 50.
		assertEquals(2.5, player.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(50, Host.variables(player).ManaAmount);
	}

	@Test
	void thunderSpell3SummonsALightningCoil() {
		ServerPlayerEntity player = mage(Host.world(), 3, 100);
		Host.use(player, BookOfThunderItem.block);
		assertEquals(1, Host.around(player, LightningCoilEntity.CustomEntity.class, 1).size());
		assertEquals(40, Host.variables(player).ManaAmount);
	}

	@Test
	void stoneBlastAndThunderbirdBoltShootWhenReleasedAfterUse() {
		ServerPlayerEntity player = mage(Host.world(), 1, 100);
		Host.use(player, StoneBlastItem.block);
		assertTrue(Host.around(player, StoneBlastItem.ArrowCustomEntity.class, 3).isEmpty());
		player.func_184597_cx();
		List<StoneBlastItem.ArrowCustomEntity> stones = Host.around(player, StoneBlastItem.ArrowCustomEntity.class, 3);
		assertEquals(1, stones.size());
		assertTrue(stones.get(0).func_213322_ci().field_72449_c > 1);
		Host.use(player, ThunderbirdBoltItem.block);
		assertTrue(Host.around(player, ThunderbirdBoltItem.ArrowCustomEntity.class, 3).isEmpty());
		player.func_184597_cx();
		assertEquals(1, Host.around(player, ThunderbirdBoltItem.ArrowCustomEntity.class, 3).size());
	}

	@Test
	void aThunderbirdBoltHittingAnEntityShocksIt() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = mage(world, 1, 100);
		// The target stands six blocks along +z, in the bolt's path.
		LivingEntity target = Host.spawn(world, LightningCoilEntity.entity, 0.5, 64, 6.5);
		Host.use(player, ThunderbirdBoltItem.block);
		player.func_184597_cx();
		ThunderbirdBoltItem.ArrowCustomEntity bolt = Host.around(player, ThunderbirdBoltItem.ArrowCustomEntity.class, 3).get(0);
		// The bolt is ticked at most five times and stops as soon as it dies. It must hit within
		// those ticks, shocking the target but not its shooter.
		for (int i = 0; i < 5 && bolt.func_70089_S(); i++)
			bolt.func_70071_h_();
		assertFalse(bolt.func_70089_S());
		assertTrue(target.func_70644_a(ElectricShockPotionEffect.potion));
		assertFalse(player.func_70644_a(ElectricShockPotionEffect.potion));
	}

	@Test
	void overlaysDrawTheSpellNameForTheMatchingBookAndSpell() {
		ServerPlayerEntity player = mage(Host.world(), 1, 100);
		// Each row gives a book, a spell number and the one name its overlay must draw, covering
		// plain, elden and arcane books of both elements.
		Object[][] cases = {{BookOfEarthItem.block, 1, "Stone Blast"}, {ArcaneBookOfEarthItem.block, 2, "Vines"}, {BookOfThunderItem.block, 1, "Eleclance"},
				{EldenBookOfThunderItem.block, 3, "Lightning Coil"}, {ArcaneBookOfThunderItem.block, 4, "Thundering Chain"}};
		for (Object[] c : cases) {
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack((Item) c[0]));
			Host.variables(player).Spellnumber = (int) c[1];
			assertEquals(Arrays.asList(c[2]), overlayNames());
		}
		// the plain Book of Thunder has no Thundering Chain; a book in the other hand counts too
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BookOfThunderItem.block));
		assertTrue(overlayNames().isEmpty());
		// With the main hand emptied, the elden earth book in the off hand alone selects Vines for
		// spell 2.
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(EldenBookOfEarthItem.block));
		Host.variables(player).Spellnumber = 2;
		assertEquals(Arrays.asList("Vines"), overlayNames());
	}

	@Test
	void tooLittleManaCastsNothing() {
		// 14 mana is one short of the 15 that spell costs, and 59 is one short of the coil's 60.
		// Nothing spawns, no mana is taken and, for the earth book, no cooldown starts.
		ServerPlayerEntity earth = mage(Host.world(), 1, 14);
		Host.use(earth, BookOfEarthItem.block);
		assertTrue(Host.around(earth, StoneBlastItem.ArrowCustomEntity.class, 3).isEmpty());
		assertEquals(14, Host.variables(earth).ManaAmount);
		assertFalse(earth.func_184811_cZ().func_185141_a(BookOfEarthItem.block));
		ServerPlayerEntity thunder = mage((ServerWorld) earth.field_70170_p, 3, 59);
		Host.use(thunder, BookOfThunderItem.block);
		assertTrue(Host.around(thunder, LightningCoilEntity.CustomEntity.class, 3).isEmpty());
		assertEquals(59, Host.variables(thunder).ManaAmount);
	}

	@Test
	void sneakingCyclesEachBooksSpellsWithoutCasting() {
		ServerWorld world = Host.world();
		// Each row pairs a book with its last spell number. While sneaking, every use advances the
		// spell by one from 2 up to that last number, and the next use wraps back to 1, all
		// without spending any of the 100 mana.
		Object[][] books = {{BookOfEarthItem.block, 3}, {EldenBookOfEarthItem.block, 4}, {ArcaneBookOfEarthItem.block, 5}, {BookOfThunderItem.block, 3}};
		for (Object[] book : books) {
			ServerPlayerEntity player = mage(world, 1, 100);
			player.func_226284_e_(true);
			int last = (int) book[1];
			for (int spell = 2; spell <= last; spell++) {
				Host.use(player, (Item) book[0]);
				assertEquals(spell, Host.variables(player).Spellnumber);
			}
			Host.use(player, (Item) book[0]);
			assertEquals(1, Host.variables(player).Spellnumber);
			assertEquals(100, Host.variables(player).ManaAmount);
		}
	}

	@Test
	void rechargeShortensTheCooldown() {
		ServerWorld world = Host.world();
		ServerPlayerEntity plain = mage(world, 1, 100);
		Host.use(plain, BookOfThunderItem.block);
		ServerPlayerEntity recharged = mage(world, 1, 100);
		ItemStack book = new ItemStack(BookOfThunderItem.block);
		book.func_77966_a(RechargeEnchantment.enchantment, 1);
		Host.use(recharged, book);
		for (int i = 0; i < 30; i++) {
			plain.func_70071_h_();
			recharged.func_70071_h_();
		}
		assertFalse(recharged.func_184811_cZ().func_185141_a(BookOfThunderItem.block));
		assertTrue(plain.func_184811_cZ().func_185141_a(BookOfThunderItem.block));
	}
}
