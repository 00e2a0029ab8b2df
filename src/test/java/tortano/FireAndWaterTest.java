/*
 * Tests the fire and water spell books in the test host. JUnit creates a new instance for each
 * test method, so every test gets its own world and a player at (0.5, 64, 0.5). cast sets the
 * spell and mana and then uses a book, and spawned looks for entities within 32 blocks of the
 * player.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import tortano.enchantment.RechargeEnchantment;
import tortano.item.ArcaneBookOfFireItem;
import tortano.item.ArcaneScepterItem;
import tortano.item.BookOfFireItem;
import tortano.item.BookOfWaterItem;
import tortano.item.BubbleCanonItem;
import tortano.item.EldenBookOfFireItem;
import tortano.item.EldenBookOfWaterItem;
import tortano.item.FireBallItem;
import tortano.item.MeteorItem;
import tortano.item.WaterBeamItem;

class FireAndWaterTest {
	private final ServerWorld world = Host.world();
	private final ServerPlayerEntity player = Host.player(world, 0.5, 64, 0.5);

	private void cast(Item book, int spell, double mana) {
		Host.variables(player).Spellnumber = spell;
		Host.variables(player).ManaAmount = mana;
		Host.use(player, book);
	}

	private <T extends Entity> List<T> spawned(Class<T> type) {
		return Host.around(player, type, 32);
	}

	/** Ticks until the book's cooldown ends; returns how many ticks it lasted. */
	private int cooldownTicks(Item book) {
		int ticks = 0;
		// The 10000-tick cap ends the loop if the cooldown never clears, so the assertion fails
		// instead of hanging.
		while (player.func_184811_cZ().func_185141_a(book) && ticks < 10000) {
			player.func_70071_h_();
			ticks++;
		}
		return ticks;
	}

	@Test
	void sneakingCyclesTheSpellsUpToTheBooksLast() {
		player.func_226284_e_(true);
		for (Item book : new Item[]{BookOfFireItem.block, EldenBookOfFireItem.block, ArcaneBookOfFireItem.block}) {
			Host.variables(player).Spellnumber = 1;
			List<Integer> seen = new ArrayList<>();
			do {
				Host.use(player, book);
				seen.add((int) Host.variables(player).Spellnumber);
			} while (Host.variables(player).Spellnumber != 1);
			assertEquals(book == BookOfFireItem.block ? 3 : book == EldenBookOfFireItem.block ? 4 : 5, seen.size(), "spells of " + book.getRegistryName());
			assertEquals(2, (int) seen.get(0));
		}
		// Mana is still 100 after all the cycling.
		assertEquals(100, Host.variables(player).ManaAmount);
	}

	@Test
	void aFireballSpendsManaAndCoolsTheBookDownLessWithRecharge() {
		cast(BookOfFireItem.block, 1, 100);
		assertEquals(85, Host.variables(player).ManaAmount);
		assertEquals(1, spawned(FireBallItem.ArrowCustomEntity.class).size());
		assertEquals(40, cooldownTicks(BookOfFireItem.block));

		ItemStack recharged = new ItemStack(BookOfFireItem.block);
		recharged.func_77966_a(RechargeEnchantment.enchantment, 1);
		// Mana is refilled so the second cast is not refused; the book's first cooldown has
		// already run out in cooldownTicks.
		Host.variables(player).ManaAmount = 100;
		Host.use(player, recharged);
		assertEquals(30, cooldownTicks(BookOfFireItem.block));
	}

	@Test
	void tooLittleManaCastsNothing() {
		// 14 is one below the fireball's 15 cost.
		cast(BookOfFireItem.block, 1, 14);
		assertEquals(14, Host.variables(player).ManaAmount);
		assertTrue(spawned(FireBallItem.ArrowCustomEntity.class).isEmpty());
		assertFalse(player.func_184811_cZ().func_185141_a(BookOfFireItem.block));
	}

	@Test
	void theRingOfFireBurnsOnlyWhereThereIsGround() {
		// Lays a 5 by 5 floor at y 63 around the player, leaving out (2, 63, 0).
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				if (!(dx == 2 && dz == 0))
					world.func_175656_a(new BlockPos(dx, 63, dz), Blocks.field_196660_k.func_176223_P());
		cast(BookOfFireItem.block, 2, 100);
		assertEquals(60, Host.variables(player).ManaAmount);
		// Fire stands on the ring two blocks out wherever there is ground, such as (0, -2) and
		// (-2, 1), while the gap at (2, 0) stays air. The ring spell costs 40 and leaves the
		// caster with an effect.
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 64, -2)).func_177230_c());
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(-2, 64, 1)).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c());
		assertTrue(player.func_70644_a(Effects.field_76426_n));
	}

	@Test
	void theArcaneBookSummonsMeteorsThatFallMoreWithTheScepter() {
		// Yaw 180 faces -z. The meteor appears 11 blocks ahead at z -10.5 and at y 79, which is 15
		// above the player's 64, and it has dropped after two ticks.
		player.field_70177_z = 180;
		cast(ArcaneBookOfFireItem.block, 5, 100);
		List<MeteorItem.ArrowCustomEntity> meteors = spawned(MeteorItem.ArrowCustomEntity.class);
		assertEquals(1, meteors.size());
		MeteorItem.ArrowCustomEntity meteor = meteors.get(0);
		assertEquals(0.5 - 11, meteor.func_226281_cx_(), 1.0E-9);
		assertEquals(79, meteor.func_226278_cu_(), 1.0E-9);
		meteor.func_70071_h_();
		meteor.func_70071_h_();
		assertTrue(meteor.func_226278_cu_() < 79);

		// The first meteor is removed so the count below includes only the three from the scepter
		// cast.
		meteor.func_70106_y();
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		player.func_184811_cZ().func_185145_a(ArcaneBookOfFireItem.block, 0);
		cast(ArcaneBookOfFireItem.block, 5, 100);
		assertEquals(3, spawned(MeteorItem.ArrowCustomEntity.class).size());
		assertTrue(player.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));
	}

	@Test
	void waterSpellsShootBubblesAndBeamsAndClearBlindnessAndNausea() {
		cast(BookOfWaterItem.block, 1, 100);
		assertEquals(1, spawned(BubbleCanonItem.ArrowCustomEntity.class).size());

		// Two effects are given for 200 ticks so the purification spell, spell 2 at a cost of 60,
		// has something to clear.
		player.func_195064_c(new EffectInstance(Effects.field_76440_q, 200));
		player.func_195064_c(new EffectInstance(Effects.field_76431_k, 200));
		player.func_184811_cZ().func_185145_a(BookOfWaterItem.block, 0);
		cast(BookOfWaterItem.block, 2, 100);
		assertEquals(40, Host.variables(player).ManaAmount);
		assertFalse(player.func_70644_a(Effects.field_76440_q));
		assertFalse(player.func_70644_a(Effects.field_76431_k));

		player.func_184811_cZ().func_185145_a(BookOfWaterItem.block, 0);
		cast(BookOfWaterItem.block, 3, 100);
		assertEquals(1, spawned(WaterBeamItem.ArrowCustomEntity.class).size());

		// Elden spell 4 grants three effects at once.
		cast(EldenBookOfWaterItem.block, 4, 100);
		assertTrue(player.func_70644_a(Effects.field_76441_p));
		assertTrue(player.func_70644_a(Effects.field_206827_D));
		assertTrue(player.func_70644_a(Effects.field_205136_C));
	}

	@Test
	void theWaterBeamPutsOutWhatItHits() {
		// The target stands five blocks along -z, where the caster faces after yaw 180, and is set
		// burning. The beam is ticked at most ten times and must die on hitting it, leaving the
		// target no longer on fire.
		ServerPlayerEntity target = Host.player(world, 0.5, 64, -4.5);
		Minecraft.func_71410_x().field_71439_g = player;
		target.func_70015_d(10);
		player.field_70177_z = 180;
		cast(BookOfWaterItem.block, 3, 100);
		WaterBeamItem.ArrowCustomEntity beam = spawned(WaterBeamItem.ArrowCustomEntity.class).get(0);
		for (int i = 0; i < 10 && beam.func_70089_S(); i++)
			beam.func_70071_h_();
		assertFalse(beam.func_70089_S());
		assertFalse(target.func_70027_ad());
	}

	@Test
	void theWaterOverlaysShowTheSelectedSpellOfAHeldWaterBook() {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		// The elden water book in the off hand is enough. For each of spells 1 to 4, exactly the
		// matching name is drawn and the other three are not.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(EldenBookOfWaterItem.block));
		String[] names = {"Bubble Canon", "Purification Aura", "Water Beam", "Mist Cloak"};
		for (int spell = 1; spell <= 4; spell++) {
			Host.variables(player).Spellnumber = spell;
			drawn.clear();
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET));
			for (String name : names)
				assertEquals(name.equals(names[spell - 1]), drawn.contains(name), name);
		}
		// In spectator mode none of the names is drawn.
		player.field_71134_c.func_73076_a(GameType.SPECTATOR);
		drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET));
		for (String name : names)
			assertFalse(drawn.contains(name), name);
	}
}
