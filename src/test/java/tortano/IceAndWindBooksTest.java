/*
 * Exercises the ice and wind spell books the way a game would. Each test builds a fresh world and
 * player through Host, writes the selected spell into the player's capability variables, and
 * right-clicks a book. It then checks the entities spawned nearby, the effects applied, the mana
 * left and the book's cooldown. Spells whose results arrive later are advanced by ticking a
 * projectile or the player by hand, or by posting Forge server tick events. The overlay test posts
 * a render event and reads back the strings the client font recorded.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import tortano.enchantment.RechargeEnchantment;
import tortano.entity.TornadoEntity;
import tortano.item.ArcaneBookOfIceItem;
import tortano.item.ArcaneBookOfWindItem;
import tortano.item.ArcaneScepterItem;
import tortano.item.BookOfIceItem;
import tortano.item.BookOfWindItem;
import tortano.item.EldenBookOfIceItem;
import tortano.item.IceCometItem;
import tortano.item.IcicleItem;
import tortano.item.SnowStarItem;
import tortano.item.WindSlashItem;
import tortano.potion.ControlledFallingPotionEffect;

/**
 * Every test calls Host.world(), which loads the mod and builds a new world, so no world is shared
 * between tests. A new player's mana is expected to be 100, as the sneaking test asserts without
 * ever setting it.
 */
class IceAndWindBooksTest {
	/**
	 * Wraps the item in a new stack of one, so every cast made this way uses an unenchanted book.
	 */
	private static ItemStack cast(PlayerEntity player, Item book, int spell) {
		return cast(player, new ItemStack(book), spell);
	}

	/** Selects the spell and right-clicks with the stack in the main hand. */
	private static ItemStack cast(PlayerEntity player, ItemStack book, int spell) {
		// The selection is written before the click because the book acts on whatever spell is
		// selected when it is used. Host.use skips the click entirely while the item is on
		// cooldown, so a second cast in the same test only works if the first one left no
		// cooldown.
		Host.variables(player).Spellnumber = spell;
		return Host.use(player, book);
	}

	/**
	 * Builds a stack carrying Recharge at level 1, so tests can compare a recharged book with a
	 * plain one.
	 */
	private static ItemStack recharged(Item book) {
		ItemStack stack = new ItemStack(book);
		stack.func_77966_a(RechargeEnchantment.enchantment, 1);
		return stack;
	}

	/**
	 * Gives the effect's amplifier, or -1 when the entity lacks the effect, so a missing effect is
	 * asserted with the same assertEquals as a present one.
	 */
	private static int amplifier(LivingEntity entity, Effect effect) {
		return entity.func_70644_a(effect) ? entity.func_70660_b(effect).func_76458_c() : -1;
	}

	@Test
	void iceSpellOneFiresAnIcicleWhoseHitSlowsTheTarget() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		// The target stands 4 blocks from the caster along z, in the path of the icicle.
		LivingEntity target = Host.spawn(world, TornadoEntity.entity, 0, 64, 4);
		cast(player, BookOfIceItem.block, 1);
		// A radius of 3 is enough here because the icicle is counted before it has been ticked.
		List<IcicleItem.ArrowCustomEntity> icicles = Host.around(player, IcicleItem.ArrowCustomEntity.class, 3);
		assertEquals(1, icicles.size());
		// 85 is the starting 100 less the icicle's cost of 15.
		assertEquals(85, Host.variables(player).ManaAmount);
		// The icicle is ticked by hand four times so that it reaches the target; afterwards the
		// first checked effect must have amplifier 1 and the target must be below full health.
		for (int i = 0; i < 4; i++)
			icicles.get(0).func_70071_h_();
		assertEquals(1, amplifier(target, Effects.field_76421_d));
		assertTrue(target.func_110143_aJ() < target.func_110138_aP());
	}

	@Test
	void iceSpellTwoThrowsASnowStar() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		cast(player, BookOfIceItem.block, 2);
		assertEquals(1, Host.around(player, SnowStarItem.ArrowCustomEntity.class, 3).size());
		// 60 left means the snow star costs 40.
		assertEquals(60, Host.variables(player).ManaAmount);
	}

	@Test
	void iceSpellThreeWeakensNonPlayersWithinFifteenBlocksUnlessManaIsTooLow() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		LivingEntity near = Host.spawn(world, TornadoEntity.entity, 10, 64, 0);
		LivingEntity far = Host.spawn(world, TornadoEntity.entity, 20, 64, 0);
		// With 49 mana the third spell must do nothing: no effect on the near target, no mana
		// spent and no cooldown. That missing cooldown is also what lets the second cast below get
		// past Host.use.
		Host.variables(player).ManaAmount = 49;
		cast(player, BookOfIceItem.block, 3);
		assertEquals(-1, amplifier(near, Effects.field_76421_d));
		assertEquals(49, Host.variables(player).ManaAmount);
		assertFalse(player.func_184811_cZ().func_185141_a(BookOfIceItem.block));

		// At 100 mana the spell spends 50 and puts the book on cooldown. Only the target at
		// distance 10 is affected; the one at 20 and the caster are not, which fits the
		// fifteen-block reach in the test name.
		Host.variables(player).ManaAmount = 100;
		cast(player, BookOfIceItem.block, 3);
		assertEquals(4, amplifier(near, Effects.field_76421_d));
		assertEquals(3, amplifier(near, Effects.field_76437_t));
		assertEquals(3, amplifier(near, Effects.field_76419_f));
		// The first effect on the near target lasts 200 ticks.
		assertEquals(200, near.func_70660_b(Effects.field_76421_d).func_76459_b());
		assertEquals(-1, amplifier(far, Effects.field_76421_d));
		assertEquals(-1, amplifier(player, Effects.field_76421_d));
		assertEquals(50, Host.variables(player).ManaAmount);
		assertTrue(player.func_184811_cZ().func_185141_a(BookOfIceItem.block));
	}

	@Test
	void eldenAndArcaneIceSpellFourFreezeTheCaster() {
		ServerWorld world = Host.world();
		Item[] books = {EldenBookOfIceItem.block, ArcaneBookOfIceItem.block};
		// Mana expected after spell four: the elden book costs 5 and the arcane book 3, each taken
		// from a fresh 100.
		int[] manaLeft = {95, 97};
		for (int i = 0; i < books.length; i++) {
			// A new player is made for each book, so each starts with full mana and no effects,
			// though both share one world.
			ServerPlayerEntity player = Host.player(world, 0, 64, 0);
			cast(player, books[i], 4);
			// Both checked effects on the caster carry amplifier 199, and the first lasts 30
			// ticks.
			assertEquals(199, amplifier(player, Effects.field_76421_d));
			assertEquals(199, amplifier(player, Effects.field_76429_m));
			assertEquals(30, player.func_70660_b(Effects.field_76421_d).func_76459_b());
			assertEquals(manaLeft[i], Host.variables(player).ManaAmount);
		}
	}

	@Test
	void arcaneIceSpellFiveFiresAnIceCometAndWithTheScepterAStarThenAComet() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		// Without a scepter the comet appears at once and costs 70.
		cast(player, ArcaneBookOfIceItem.block, 5);
		assertEquals(1, Host.around(player, IceCometItem.ArrowCustomEntity.class, 4).size());
		assertEquals(30, Host.variables(player).ManaAmount);

		// The second caster stands 100 blocks away so that the first caster's comet falls outside
		// its radius-4 search.
		ServerPlayerEntity mage = Host.player(world, 0, 64, 100);
		// The scepter goes in the off hand because Host.use puts the book in the main hand.
		mage.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		cast(mage, ArcaneBookOfIceItem.block, 5);
		assertEquals(1, Host.around(mage, SnowStarItem.ArrowCustomEntity.class, 4).size());
		assertEquals(0, Host.around(mage, IceCometItem.ArrowCustomEntity.class, 4).size());
		// With the scepter, the star comes first and the comet only after five server ticks. Those
		// ticks come from posted Forge tick events, not from ticking entities.
		Host.serverTicks(5);
		assertEquals(1, Host.around(mage, IceCometItem.ArrowCustomEntity.class, 4).size());
		assertTrue(mage.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));
	}

	@Test
	void windSpellOneSendsAWindSlashWithItsTrail() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		cast(player, BookOfWindItem.block, 1);
		List<WindSlashItem.ArrowCustomEntity> slashes = Host.around(player, WindSlashItem.ArrowCustomEntity.class, 3);
		assertEquals(1, slashes.size());
		// Right after the cast, the slash's z motion already exceeds 1.9.
		assertTrue(slashes.get(0).func_213322_ci().field_72449_c > 1.9);
		slashes.get(0).func_70071_h_();
		// world.played collects the particle types spawned, so a single tick of the slash must add
		// the checked type.
		assertTrue(world.played.contains(ParticleTypes.field_197613_f));
		assertEquals(85, Host.variables(player).ManaAmount);
	}

	@Test
	void windSpellTwoGivesControlledFalling() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		cast(player, BookOfWindItem.block, 2);
		// The mod's falling effect lasts 100 ticks and costs 40 mana.
		assertEquals(100, player.func_70660_b(ControlledFallingPotionEffect.potion).func_76459_b());
		assertEquals(60, Host.variables(player).ManaAmount);
	}

	@Test
	void windSpellThreeDashesTheWayTheCasterFacesWithResistance() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		// A yaw of 90 turns the caster, so the dash is expected as motion -2 on x with nothing on
		// z.
		player.field_70177_z = 90;
		cast(player, BookOfWindItem.block, 3);
		Vector3d motion = player.func_213322_ci();
		assertEquals(-2, motion.field_72450_a, 1e-9);
		assertEquals(0, motion.field_72449_c, 1e-9);
		assertEquals(1, amplifier(player, Effects.field_76429_m));
		// The dash costs 65, and the caster gets the checked effect at amplifier 1.
		assertEquals(35, Host.variables(player).ManaAmount);
	}

	@Test
	void arcaneWindSpellFiveSummonsATornadoAndFourWithTheScepter() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		cast(player, ArcaneBookOfWindItem.block, 5);
		// A radius of 1 expects the single tornado within a block of the caster; it costs 75.
		assertEquals(1, Host.around(player, TornadoEntity.CustomEntity.class, 1).size());
		assertEquals(25, Host.variables(player).ManaAmount);

		ServerPlayerEntity mage = Host.player(world, 0, 64, 100);
		mage.func_184611_a(Hand.OFF_HAND, new ItemStack(ArcaneScepterItem.block));
		// At 89 mana the scepter form cannot be paid for, so no tornado appears. Since nothing
		// goes on cooldown, the recharged cast below is not blocked by Host.use.
		Host.variables(mage).ManaAmount = 89;
		cast(mage, ArcaneBookOfWindItem.block, 5);
		assertEquals(0, Host.around(mage, TornadoEntity.CustomEntity.class, 5).size());

		Host.variables(mage).ManaAmount = 100;
		// At 100 mana the scepter form costs 90 and places four tornadoes. The caster is at x 0,
		// so each tornado sits at x 3 or x -3.
		cast(mage, recharged(ArcaneBookOfWindItem.block), 5);
		List<TornadoEntity.CustomEntity> tornadoes = Host.around(mage, TornadoEntity.CustomEntity.class, 5);
		assertEquals(4, tornadoes.size());
		for (Entity tornado : tornadoes)
			assertEquals(3, Math.abs(tornado.func_226277_ct_()), 1e-9);
		assertEquals(10, Host.variables(mage).ManaAmount);
		// with Recharge too, the scepter goes on its cooldown
		assertTrue(mage.func_184811_cZ().func_185141_a(ArcaneScepterItem.block));
	}

	@Test
	void rechargeShortensTheBookCooldown() {
		ServerWorld world = Host.world();
		ServerPlayerEntity plain = Host.player(world, 0, 64, 0);
		ServerPlayerEntity charged = Host.player(world, 0, 64, 50);
		cast(plain, BookOfIceItem.block, 1);
		cast(charged, recharged(BookOfIceItem.block), 1);
		// Ticking each player advances its own cooldowns, so 30 ticks separate the plain cooldown,
		// which is still running, from the recharged one, which has ended.
		for (int i = 0; i < 30; i++) {
			plain.func_70071_h_();
			charged.func_70071_h_();
		}
		assertTrue(plain.func_184811_cZ().func_185141_a(BookOfIceItem.block));
		assertFalse(charged.func_184811_cZ().func_185141_a(BookOfIceItem.block));
	}

	@Test
	void sneakingCyclesThroughEachBooksSpells() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		// While sneaking, a click changes the selection instead of casting: from last-1 it goes to
		// last, and from last it wraps to 1.
		player.func_226284_e_(true);
		Item[] books = {BookOfIceItem.block, EldenBookOfIceItem.block, ArcaneBookOfIceItem.block, BookOfWindItem.block, ArcaneBookOfWindItem.block};
		// The highest spell number of each book, in the same order as books.
		int[] last = {3, 4, 5, 3, 5};
		for (int i = 0; i < books.length; i++) {
			cast(player, books[i], last[i] - 1);
			assertEquals(last[i], Host.variables(player).Spellnumber);
			cast(player, books[i], last[i]);
			assertEquals(1, Host.variables(player).Spellnumber);
		}
		// Mana is still 100, and the only entity within 5 blocks is the player itself, so none of
		// the cycling clicks cast anything.
		assertEquals(100, Host.variables(player).ManaAmount);
		assertEquals(1, Host.around(player, Entity.class, 5).size());
	}

	@Test
	void overlaysNameTheSelectedSpellOfTheHeldBook() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		// Each case holds the item, the selected spell and the one name expected on screen. The
		// name is null when none of the listed names may appear, which covers a book without that
		// spell and an item that is not a book.
		Object[][] cases = {{BookOfIceItem.block, 1, "Icicle"}, {ArcaneBookOfIceItem.block, 2, "Snow Star"}, {EldenBookOfIceItem.block, 4, "Ice Shield"},
				{BookOfIceItem.block, 4, null}, {BookOfWindItem.block, 1, "Wind Slash"}, {ArcaneBookOfWindItem.block, 4, "Aerial Ascent"},
				{BookOfWindItem.block, 4, null}, {ArcaneScepterItem.block, 1, null}};
		String[] names = {"Icicle", "Snow Star", "Ice Shield", "Wind Slash", "Aerial Ascent"};
		// The client font keeps a list of the strings it has drawn. Clearing it before each posted
		// event leaves only that frame's text.
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		for (Object[] c : cases) {
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack((Item) c[0]));
			Host.variables(player).Spellnumber = (Integer) c[1];
			drawn.clear();
			// Posting the HELMET post-render overlay event is what makes the overlays draw.
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.HELMET));
			for (String name : names)
				assertEquals(name.equals(c[2]), drawn.contains(name), name + " for " + c[0] + " spell " + c[1]);
		}
	}
}
