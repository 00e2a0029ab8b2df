/*
 * Exercises the light and chaos spell books, the mana bar and the spell overlays. Each test sets
 * the spell and the mana in the player's variables, right-clicks with Host.use, and then checks
 * blocks, entities, effects, mana and cooldowns. Every caster made by mage stands on a block
 * centre and faces the default way, so the look ray and the blink both land on whole blocks. hud()
 * posts one overlay render event and returns a copy of the text the client font drew. Spells that
 * fire over later ticks are driven with Host.serverTicks.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import tortano.block.MagicalLightBlock;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ArcaneBookOfChaosItem;
import tortano.item.ArcaneBookOfLightItem;
import tortano.item.ArcaneScepterItem;
import tortano.item.BookOfChaosItem;
import tortano.item.BookOfEarthItem;
import tortano.item.BookOfLightItem;
import tortano.item.BookOfWindItem;
import tortano.item.ChaosBoltItem;
import tortano.item.DesintegrateItem;
import tortano.item.EldenBookOfChaosItem;
import tortano.item.EldenBookOfLightItem;
import tortano.item.EldritchBlastItem;
import tortano.item.EmptyFlaskItem;
import tortano.item.ExorcismItem;
import tortano.item.ManaFlaskItem;
import tortano.item.SearingSmiteItem;
import tortano.potion.ResurrectionPotionEffect;

class LightAndChaosBooksTest {
	/** The look of a mage at (0.5, 64, 0.5) facing south ends five blocks ahead of the eyes, here. */
	private static final BlockPos LOOK_END = new BlockPos(0, 65, 5);

	/**
	 * The caster stands at x 0.5, z 0.5. Both LOOK_END and the 3.5 blink destination depend on
	 * that spot and on the default facing.
	 */
	private static ServerPlayerEntity mage(ServerWorld world) {
		return Host.player(world, 0.5, 64, 0.5);
	}

	/**
	 * Unlike the ice and wind helper, this one also sets the mana, so each test states exactly
	 * what a spell has to spend. The book is wrapped in a new unenchanted stack.
	 */
	private static ItemStack cast(PlayerEntity player, Item book, int spell, double mana) {
		Host.variables(player).Spellnumber = spell;
		Host.variables(player).ManaAmount = mana;
		return Host.use(player, book);
	}

	/**
	 * Searches a box 16 blocks out from the center on every axis, wide enough to hold projectiles
	 * counted just after the cast.
	 */
	private static <T extends Entity> List<T> near(Entity center, Class<T> type) {
		return Host.around(center, type, 16);
	}

	/**
	 * Returns a copy of the drawn list, so a later hud() call, which clears that list, cannot
	 * empty the result a test is still reading.
	 */
	private static List<String> hud() {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET));
		return new ArrayList<>(drawn);
	}

	@Test
	void lightSpellOneShootsABurningSearingSmite() {
		ServerPlayerEntity player = mage(Host.world());
		cast(player, BookOfLightItem.block, 1, 100);
		SearingSmiteItem.ArrowCustomEntity smite = near(player, SearingSmiteItem.ArrowCustomEntity.class).get(0);
		// The smite's owner must be the caster, it must be on fire, and its z motion must exceed
		// 1; it costs 15.
		assertSame(player, smite.func_234616_v_());
		assertTrue(smite.func_70027_ad());
		assertTrue(smite.func_213322_ci().field_72449_c > 1);
		assertEquals(85, Host.variables(player).ManaAmount);
	}

	@Test
	void lightSpellTwoPlacesAMagicalLightWhereTheLookEndsInAirOnly() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = mage(world);
		// With 100 mana the light appears at LOOK_END with light value 15, for 30 mana.
		cast(player, BookOfLightItem.block, 2, 100);
		assertSame(MagicalLightBlock.block, world.func_180495_p(LOOK_END).func_177230_c());
		assertEquals(15, MagicalLightBlock.block.getLightValue(world.func_180495_p(LOOK_END), world, LOOK_END));
		assertEquals(70, Host.variables(player).ManaAmount);

		ServerWorld walled = Host.world();
		ServerPlayerEntity blocked = mage(walled);
		// A block at z 3 lies between the eyes and LOOK_END. The spell must then place nothing,
		// leave the wall standing and spend no mana.
		walled.func_175656_a(new BlockPos(0, 65, 3), Blocks.field_196660_k.func_176223_P());
		cast(blocked, BookOfLightItem.block, 2, 100);
		assertSame(Blocks.field_150350_a, walled.func_180495_p(LOOK_END).func_177230_c());
		assertSame(Blocks.field_196660_k, walled.func_180495_p(new BlockPos(0, 65, 3)).func_177230_c());
		assertEquals(100, Host.variables(blocked).ManaAmount);
	}

	@Test
	void lightSpellThreeHeals() {
		ServerPlayerEntity player = mage(Host.world());
		// Health is set to 10; the heal brings it to 15 and costs 50.
		player.func_70606_j(10);
		cast(player, BookOfLightItem.block, 3, 100);
		assertEquals(15, player.func_110143_aJ());
		assertEquals(50, Host.variables(player).ManaAmount);
	}

	@Test
	void eldenAndArcaneLightSpellFourShootAnExorcism() {
		// Each book gets its own world and mage, so the count of one exorcism is per book rather
		// than a running total.
		for (Item book : new Item[]{EldenBookOfLightItem.block, ArcaneBookOfLightItem.block}) {
			ServerPlayerEntity player = mage(Host.world());
			cast(player, book, 4, 100);
			assertEquals(1, near(player, ExorcismItem.ArrowCustomEntity.class).size());
		}
	}

	@Test
	void arcaneLightSpellFiveGivesResurrectionLongerWithTheScepter() {
		ServerPlayerEntity player = mage(Host.world());
		cast(player, ArcaneBookOfLightItem.block, 5, 100);
		// Without the scepter the effect lasts 6000 ticks for 85 mana; with it, 12000 ticks for 90
		// mana, and the scepter goes on cooldown.
		assertEquals(6000, player.func_70660_b(ResurrectionPotionEffect.potion).func_76459_b());
		assertEquals(15, Host.variables(player).ManaAmount);

		ServerPlayerEntity scepterHolder = mage(Host.world());
		scepterHolder.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		cast(scepterHolder, ArcaneBookOfLightItem.block, 5, 100);
		assertEquals(12000, scepterHolder.func_70660_b(ResurrectionPotionEffect.potion).func_76459_b());
		assertEquals(10, Host.variables(scepterHolder).ManaAmount);
		assertTrue(scepterHolder.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));
	}

	@Test
	void chaosSpellOneShootsAChaosBolt() {
		ServerPlayerEntity player = mage(Host.world());
		cast(player, BookOfChaosItem.block, 1, 100);
		ChaosBoltItem.ArrowCustomEntity bolt = near(player, ChaosBoltItem.ArrowCustomEntity.class).get(0);
		// The bolt's owner must be the caster; it costs 15.
		assertSame(player, bolt.func_234616_v_());
		assertEquals(85, Host.variables(player).ManaAmount);
	}

	@Test
	void chaosSpellTwoBlinksAheadWhenTheWayIsClearOnly() {
		ServerPlayerEntity player = mage(Host.world());
		// The blink moves the caster from z 0.5 to 3.5, three blocks ahead, for 50 mana. The same
		// wall at z 3 as in the light test blocks it, and then no mana is spent.
		cast(player, BookOfChaosItem.block, 2, 100);
		assertEquals(3.5, player.func_226281_cx_(), 1e-9);
		assertEquals(50, Host.variables(player).ManaAmount);

		ServerWorld walled = Host.world();
		ServerPlayerEntity blocked = mage(walled);
		walled.func_175656_a(new BlockPos(0, 65, 3), Blocks.field_196660_k.func_176223_P());
		cast(blocked, BookOfChaosItem.block, 2, 100);
		assertEquals(0.5, blocked.func_226281_cx_(), 1e-9);
		assertEquals(100, Host.variables(blocked).ManaAmount);
	}

	@Test
	void chaosSpellThreeDisintegratesThroughSeveralTargets() {
		ServerWorld world = Host.world();
		// Two players stand on the ray's path at z 3 and z 5. After three hand ticks of the ray
		// both must be below 20 health, so the ray passes through the first. The spell costs 10.
		ServerPlayerEntity first = Host.player(world, 0.5, 64, 3);
		ServerPlayerEntity second = Host.player(world, 0.5, 64, 5);
		ServerPlayerEntity player = mage(world);
		cast(player, BookOfChaosItem.block, 3, 100);
		DesintegrateItem.ArrowCustomEntity ray = near(player, DesintegrateItem.ArrowCustomEntity.class).get(0);
		for (int tick = 0; tick < 3; tick++)
			ray.func_70071_h_();
		assertTrue(first.func_110143_aJ() < 20);
		assertTrue(second.func_110143_aJ() < 20);
		assertEquals(90, Host.variables(player).ManaAmount);
	}

	@Test
	void eldenAndArcaneChaosSpellFourSlamTheOthersAroundDown() {
		Item[] books = {EldenBookOfChaosItem.block, ArcaneBookOfChaosItem.block};
		// The expected downward motion given to the other entity: -3 for the elden book and -5 for
		// the arcane one. The caster's own vertical motion must stay 0.
		double[] slams = {-3, -5};
		for (int i = 0; i < books.length; i++) {
			ServerWorld world = Host.world();
			// The slam is checked on a dropped item two blocks from the caster, added to the world
			// before the caster is made.
			ItemEntity other = new ItemEntity(world, 2, 64, 0, new ItemStack(BookOfLightItem.block));
			world.func_217376_c(other);
			ServerPlayerEntity player = mage(world);
			cast(player, books[i], 4, 100);
			assertEquals(slams[i], other.func_213322_ci().field_72448_b);
			assertEquals(0, player.func_213322_ci().field_72448_b);
		}
	}

	@Test
	void arcaneChaosSpellFiveFiresOneEldritchBlastOrThreeOverServerTicksWithTheScepter() {
		ServerPlayerEntity player = mage(Host.world());
		cast(player, ArcaneBookOfChaosItem.block, 5, 100);
		// Without the scepter, ten server ticks still leave one blast, for 80 mana.
		Host.serverTicks(10);
		assertEquals(1, near(player, EldritchBlastItem.ArrowCustomEntity.class).size());
		assertEquals(20, Host.variables(player).ManaAmount);

		ServerPlayerEntity scepterHolder = mage(Host.world());
		scepterHolder.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		// With the scepter, one blast exists at once, a second appears on the fifth server tick (4
		// + 1) and a third by the twentieth (5 + 15). That costs 90 mana and puts the scepter on
		// cooldown.
		cast(scepterHolder, ArcaneBookOfChaosItem.block, 5, 100);
		assertEquals(1, near(scepterHolder, EldritchBlastItem.ArrowCustomEntity.class).size());
		Host.serverTicks(4);
		assertEquals(1, near(scepterHolder, EldritchBlastItem.ArrowCustomEntity.class).size());
		Host.serverTicks(1);
		assertEquals(2, near(scepterHolder, EldritchBlastItem.ArrowCustomEntity.class).size());
		Host.serverTicks(15);
		assertEquals(3, near(scepterHolder, EldritchBlastItem.ArrowCustomEntity.class).size());
		assertEquals(10, Host.variables(scepterHolder).ManaAmount);
		assertTrue(scepterHolder.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));
	}

	@Test
	void theEldritchBlastShootsWhenReleasedAndTrailsChaos() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = mage(world);
		// Host.use alone must spawn no blast; the projectile only appears once the held use is
		// released.
		Host.use(player, EldritchBlastItem.block);
		assertTrue(near(player, EldritchBlastItem.ArrowCustomEntity.class).isEmpty());
		player.func_184597_cx();
		EldritchBlastItem.ArrowCustomEntity blast = near(player, EldritchBlastItem.ArrowCustomEntity.class).get(0);
		// Clearing played just before the single tick leaves only that tick's particles, which
		// must include both checked types.
		world.played.clear();
		blast.func_70071_h_();
		assertTrue(world.played.contains(ParticleTypes.field_197607_R));
		assertTrue(world.played.contains(ParticleTypes.field_197599_J));
	}

	@Test
	void theOverlaysNameTheSelectedLightOrChaosSpellOfTheBookHeld() {
		ServerPlayerEntity player = mage(Host.world());
		// Nothing is held yet, so the spell name must not be drawn.
		assertFalse(hud().contains("Searing Smite"));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BookOfLightItem.block));
		String[] light = {"Searing Smite", "Light", "Aid"};
		// For each light spell from 1 to 3, exactly the selected name must appear among the three.
		for (int spell = 1; spell <= 3; spell++) {
			Host.variables(player).Spellnumber = spell;
			List<String> drawn = hud();
			for (int other = 1; other <= 3; other++)
				assertEquals(other == spell, drawn.contains(light[other - 1]), light[other - 1]);
		}
		// The main hand is emptied and the chaos book moved to the off hand, so the overlay is
		// expected to follow a book in either hand.
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(BookOfChaosItem.block));
		Host.variables(player).Spellnumber = 1;
		assertTrue(hud().contains("Chaos Bolt"));
		Host.variables(player).Spellnumber = 2;
		assertTrue(hud().contains("Interdimensional Drift"));
		// Spell 4 is named only once the elden chaos book is held, not with the plain one.
		Host.variables(player).Spellnumber = 4;
		assertFalse(hud().contains("Gravity Field"));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(EldenBookOfChaosItem.block));
		assertTrue(hud().contains("Gravity Field"));
	}

	@Test
	void theManaBarShowsTheHoldersManaWhileAnyBookOrFlaskIsHeld() {
		ServerPlayerEntity player = mage(Host.world());
		// 42.7 is expected to be shown as "Mana: 42", the whole part only, and not at all while no
		// book or flask is held.
		Host.variables(player).ManaAmount = 42.7;
		assertFalse(hud().contains("Mana: 42"));
		for (Item held : new Item[]{BookOfWindItem.block, ArcaneBookOfLightItem.block, ManaFlaskItem.block, EmptyFlaskItem.block}) {
			player.func_184611_a(Hand.OFF_HAND, new ItemStack(held));
			assertTrue(hud().contains("Mana: 42"), held.getRegistryName().toString());
		}
		// The scepter alone does not show the bar, and neither does a book in the main hand once
		// the player is a spectator.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		assertFalse(hud().contains("Mana: 42"));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BookOfEarthItem.block));
		player.field_71134_c.func_73076_a(GameType.SPECTATOR);
		assertFalse(hud().contains("Mana: 42"));
	}

	@Test
	void sneakingCyclesEachBookThroughItsSpells() {
		Item[] books = {BookOfLightItem.block, EldenBookOfLightItem.block, ArcaneBookOfLightItem.block, BookOfChaosItem.block, EldenBookOfChaosItem.block,
				ArcaneBookOfChaosItem.block};
		int[] last = {3, 4, 5, 3, 4, 5};
		ServerPlayerEntity player = mage(Host.world());
		player.func_226284_e_(true);
		for (int i = 0; i < books.length; i++) {
			// The cast lands at last-1 while sneaking, so it only moves the selection to last. The
			// bare use that follows wraps it to 1, and mana stays 100 throughout.
			cast(player, books[i], last[i] - 1, 100);
			assertEquals(last[i], Host.variables(player).Spellnumber);
			Host.use(player, books[i]);
			assertEquals(1, Host.variables(player).Spellnumber);
			assertEquals(100, Host.variables(player).ManaAmount);
		}
	}

	@Test
	void spellsNeedTheirManaAndCaveAirNeedsItToo() {
		ServerPlayerEntity player = mage(Host.world());
		// 14 is under the smite's cost of 15 and 49 under the blink's cost of 50, so neither
		// casts. The mage stays at z 0.5 and keeps the 49 set by the second cast.
		cast(player, BookOfLightItem.block, 1, 14);
		cast(player, BookOfChaosItem.block, 2, 49);
		assertTrue(near(player, SearingSmiteItem.ArrowCustomEntity.class).isEmpty());
		assertEquals(0.5, player.func_226281_cx_(), 1e-9);
		assertEquals(49, Host.variables(player).ManaAmount);

		ServerPlayerEntity scepterHolder = mage(Host.world());
		scepterHolder.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		// 89 is below the scepter form's 90, so even after ten server ticks there is no blast and
		// no scepter cooldown.
		cast(scepterHolder, ArcaneBookOfChaosItem.block, 5, 89);
		Host.serverTicks(10);
		assertTrue(near(scepterHolder, EldritchBlastItem.ArrowCustomEntity.class).isEmpty());
		assertFalse(scepterHolder.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));

		ServerWorld world = Host.world();
		// Cave air fills LOOK_END. A cast with 19 mana leaves it in place and spends nothing,
		// while 20 replaces it; the second cast gets through Host.use because the failed first one
		// set no cooldown.
		world.func_175656_a(LOOK_END, Blocks.field_201941_jj.func_176223_P());
		ServerPlayerEntity caver = mage(world);
		cast(caver, EldenBookOfLightItem.block, 2, 19);
		assertSame(Blocks.field_201941_jj, world.func_180495_p(LOOK_END).func_177230_c());
		assertEquals(19, Host.variables(caver).ManaAmount);
		cast(caver, EldenBookOfLightItem.block, 2, 20);
		assertSame(MagicalLightBlock.block, world.func_180495_p(LOOK_END).func_177230_c());
	}

	@Test
	void rechargeShortensTheArcaneResurrectionCooldownToThreeQuartersOf500() {
		// The recharged arcane book casts spell five; its cooldown must still run after 374 player
		// ticks and end on the 375th, three quarters of 500.
		ServerPlayerEntity player = mage(Host.world());
		ItemStack book = new ItemStack(ArcaneBookOfLightItem.block);
		book.func_77966_a(RechargeEnchantment.enchantment, 1);
		Host.variables(player).Spellnumber = 5;
		Host.use(player, book);
		for (int tick = 0; tick < 374; tick++)
			player.func_70071_h_();
		assertTrue(player.func_184811_cZ().func_185141_a(ArcaneBookOfLightItem.block));
		player.func_70071_h_();
		assertFalse(player.func_184811_cZ().func_185141_a(ArcaneBookOfLightItem.block));
	}
}
