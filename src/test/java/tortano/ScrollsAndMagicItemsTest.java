/*
 * Tests the mod's scrolls and magic items: the mysterious scroll trading itself for one scroll
 * from a fixed list, the blessing and enchant scrolls with their effects and advancements, the
 * spellonite sword taking its model and element from the off-hand book, the arcane scepter's shot,
 * solidified void saving a player falling in the End, the starlight gem's glint, and the confusion
 * effect reversing horizontal motion. Each test uses the world and player held in fields, which
 * JUnit by default builds anew for every test method. given scans the player's 36 main inventory
 * slots for what a scroll produced, and granted reads whether the player has completed an
 * advancement in the arcane_wizardry namespace.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import tortano.item.ArcaneScepterItem;
import tortano.item.BlessingScrollItem;
import tortano.item.BookOfFireItem;
import tortano.item.ClairvoyanceScrollItem;
import tortano.item.ConfusionScrollItem;
import tortano.item.CursingScrollItem;
import tortano.item.EldenBookOfFireItem;
import tortano.item.EldenBookOfIceItem;
import tortano.item.EnchantScrollItem;
import tortano.item.FairieFireScrollItem;
import tortano.item.FlyScrollItem;
import tortano.item.HealingScrollItem;
import tortano.item.InvulnerabilityScrollItem;
import tortano.item.JumpScrollItem;
import tortano.item.MagicMisileScrollItem;
import tortano.item.MagicalServantScrollItem;
import tortano.item.MysteriousScrollItem;
import tortano.item.SolidifiedVoidItem;
import tortano.item.SpellonitePickaxeItem;
import tortano.item.SpelloniteSwordItem;
import tortano.item.StarlightGemItem;
import tortano.item.UncurseScrollItem;
import tortano.potion.ConfusionPotionEffect;
import tortano.potion.ControlledFallingPotionEffect;
import tortano.potion.ElectricShockPotionEffect;

class ScrollsAndMagicItemsTest {
	private final ServerWorld world = Host.world();
	private final ServerPlayerEntity player = Host.player(world, 0.5, 64, 0.5);

	/**
	 * These are the thirteen scrolls a mysterious scroll may become; given fails on anything
	 * outside this list.
	 */
	private final List<Item> list = Arrays.asList(ClairvoyanceScrollItem.block, CursingScrollItem.block, JumpScrollItem.block, BlessingScrollItem.block,
			MagicMisileScrollItem.block, FairieFireScrollItem.block, ConfusionScrollItem.block, EnchantScrollItem.block, HealingScrollItem.block,
			UncurseScrollItem.block, FlyScrollItem.block, InvulnerabilityScrollItem.block, MagicalServantScrollItem.block);

	@Test
	void theMysteriousScrollIsConsumedForOneScrollFromItsList() {
		ItemStack scrolls = new ItemStack(MysteriousScrollItem.block, 30);
		player.func_184611_a(Hand.MAIN_HAND, scrolls);
		// Each use takes one scroll from the stack and puts one new scroll into the inventory.
		scrolls.func_77957_a(world, player, Hand.MAIN_HAND);
		assertEquals(29, scrolls.func_190916_E());
		assertEquals(1, given().size());
		// The other 29 uses empty the stack; the 30 results add up to 30 items and include more
		// than one kind.
		for (int i = 1; i < 30; i++)
			scrolls.func_77957_a(world, player, Hand.MAIN_HAND);
		assertTrue(scrolls.func_190926_b());
		Set<Item> kinds = new HashSet<>();
		for (ItemStack stack : given())
			kinds.add(stack.func_77973_b());
		assertEquals(30, given().stream().mapToInt(ItemStack::func_190916_E).sum());
		assertTrue(kinds.size() > 1);
	}

	@Test
	void everyUseOfAMysteriousScrollGivesOneScrollAndEachOfTheListComesUp() {
		Set<Item> kinds = new HashSet<>();
		// All 36 slots are cleared before each use so given sees only that use's result; the test
		// expects 1500 uses to bring up each of the 13.
		for (int use = 0; use < 1500; use++) {
			for (int i = 0; i < 36; i++)
				player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
			Host.use(player, MysteriousScrollItem.block);
			assertEquals(1, given().size());
			kinds.add(given().get(0).func_77973_b());
		}
		assertEquals(list.size(), kinds.size());
	}

	/**
	 * Collects the non-empty stacks in slots 0 to 35 that are not mysterious scrolls, asserting
	 * each is on the list.
	 */
	private List<ItemStack> given() {
		List<ItemStack> found = new ArrayList<>();
		for (int i = 0; i < 36; i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (!stack.func_190926_b() && stack.func_77973_b() != MysteriousScrollItem.block) {
				assertTrue(list.contains(stack.func_77973_b()), stack.func_77973_b().getRegistryName().toString());
				found.add(stack);
			}
		}
		return found;
	}

	@Test
	void theBlessingScrollShrinksGivesAnEffectAndGrantsItsAdvancement() {
		// The advancement must not be done yet, so the scroll is what grants it.
		assertFalse(granted("magical_grace"));
		ItemStack scrolls = new ItemStack(BlessingScrollItem.block, 2);
		player.func_184611_a(Hand.MAIN_HAND, scrolls);
		scrolls.func_77957_a(world, player, Hand.MAIN_HAND);
		assertEquals(1, scrolls.func_190916_E());
		// One use leaves one scroll and exactly one active effect.
		assertEquals(1, player.func_70651_bq().size());
		assertTrue(granted("magical_grace"));
	}

	@Test
	void everyUseOfABlessingScrollGivesOneEffectAndEachOfItsEighteenComesUp() {
		Set<Effect> given = new HashSet<>();
		for (int use = 0; use < 400; use++) {
			// The effects from the last use are removed first, so the one new effect can be read
			// alone.
			for (EffectInstance effect : player.func_70651_bq())
				player.func_195063_d(effect.func_188419_a());
			Host.use(player, BlessingScrollItem.block);
			assertEquals(1, player.func_70651_bq().size());
			given.add(player.func_70651_bq().iterator().next().func_188419_a());
		}
		// Over 400 uses, 18 different effects must turn up, the listed one among them.
		assertEquals(18, given.size());
		assertTrue(given.contains(Effects.field_76424_c));
	}

	@Test
	void theEnchantScrollEnchantsTheHeldSwordArmourOrToolFromItsListAndGrantsItsAdvancement() {
		// Each case pairs an item to hold with the enchantment paths allowed on it: a sword list,
		// an armour list, and a tool list for the spellonite pickaxe.
		Object[][] cases = {{Items.field_151048_u, "sharpness smite bane_of_arthropods looting knockback mending unbreaking"},
				{Items.field_151163_ad, "fire_protection protection blast_protection projectile_protection thorns mending unbreaking"},
				{SpellonitePickaxeItem.block, "efficiency silk_touch fortune mending unbreaking"}};
		ItemStack scrolls = new ItemStack(EnchantScrollItem.block, 20);
		// The scrolls sit in the off hand and the item to enchant in the main hand; twenty covers
		// the four uses here.
		player.func_184611_a(Hand.OFF_HAND, scrolls);
		for (Object[] c : cases) {
			ItemStack held = new ItemStack((Item) c[0]);
			player.func_184611_a(Hand.MAIN_HAND, held);
			int left = scrolls.func_190916_E();
			scrolls.func_77957_a(world, player, Hand.OFF_HAND);
			// Each use on an enchantable item costs one scroll, grants the advancement and adds
			// only enchantments from that item's list.
			assertEquals(left - 1, scrolls.func_190916_E());
			assertTrue(granted("unleashing_ancient_magic"));
			List<String> allowed = Arrays.asList(((String) c[1]).split(" "));
			assertTrue(held.func_77948_v());
			for (Enchantment enchantment : held.getEnchantments().keySet())
				assertTrue(allowed.contains(enchantment.getRegistryName().func_110623_a()), enchantment.getRegistryName().toString());
		}
		// with nothing of its lists held, the scroll is kept
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_190931_a));
		int left = scrolls.func_190916_E();
		scrolls.func_77957_a(world, player, Hand.OFF_HAND);
		// The count is unchanged: no scroll is used when there is nothing to enchant.
		assertEquals(left, scrolls.func_190916_E());
	}

	private boolean granted(String name) {
		// Looks the advancement up on the server by its arcane_wizardry id and returns whether the
		// player's progress on it is done.
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("arcane_wizardry", name));
		return player.func_192039_O().func_192747_a(advancement).func_192105_a();
	}

	@Test
	void theSelectedSpelloniteSwordTakesTheOffHandBooksModelAndItsHitsCarryTheBooksElement() {
		ItemStack sword = new ItemStack(SpelloniteSwordItem.block);
		ItemStack stowed = new ItemStack(SpelloniteSwordItem.block);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		// A second sword sits unselected in slot 5 to show that only the selected sword is
		// changed.
		player.field_71071_by.func_70299_a(5, stowed);
		player.func_70071_h_();
		// With no book in the off hand the model number is 1; after a tick with an Elden Book of
		// Ice it is 4.
		assertEquals(1, sword.func_77978_p().func_74769_h("CustomModelData"));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(EldenBookOfIceItem.block));
		player.func_70071_h_();
		assertEquals(4, sword.func_77978_p().func_74769_h("CustomModelData"));
		// The stowed sword gains no tag at all.
		assertNull(stowed.func_77978_p());

		ServerPlayerEntity target = Host.player(world, 0.5, 64, 2);
		// The hit with the ice book leaves an effect, no fire, and takes the target from 20 to 12
		// health.
		player.func_71059_n(target);
		assertTrue(target.func_70644_a(Effects.field_76421_d));
		assertFalse(target.func_70027_ad());
		assertEquals(12, target.func_110143_aJ());
		// With the fire book, the next hit sets the target on fire without a tick in between.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(EldenBookOfFireItem.block));
		player.func_71059_n(target);
		assertTrue(target.func_70027_ad());
	}

	@Test
	void theArcaneScepterShootsOnlyWithoutABookAndItsHitAppliesItsEffectsAndHealsTheShooter() {
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(BookOfFireItem.block));
		// With a book in the off hand, using and releasing the scepter leaves no shot within 3
		// blocks.
		Host.use(player, ArcaneScepterItem.block);
		player.func_184597_cx();
		assertTrue(Host.around(player, ArcaneScepterItem.ArrowCustomEntity.class, 3).isEmpty());

		ServerPlayerEntity target = Host.player(world, 0.5, 64, 6.5);
		player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		// The shooter is set to 10 health so that the heal from the hit can be measured.
		player.func_70606_j(10);
		Host.use(player, ArcaneScepterItem.block);
		player.func_184597_cx();
		List<ArcaneScepterItem.ArrowCustomEntity> shots = Host.around(player, ArcaneScepterItem.ArrowCustomEntity.class, 3);
		assertEquals(1, shots.size());
		// Up to 5 ticks carry the shot the 6 blocks to the target, after which it must be gone.
		for (int i = 0; i < 5 && shots.get(0).func_70089_S(); i++)
			shots.get(0).func_70071_h_();
		assertFalse(shots.get(0).func_70089_S());
		// The hit gives the target all five effects and also sets it on fire.
		for (Effect effect : new Effect[]{Effects.field_76436_u, Effects.field_76421_d, Effects.field_188423_x, Effects.field_188424_y, ElectricShockPotionEffect.potion})
			assertTrue(target.func_70644_a(effect));
		assertTrue(target.func_70027_ad());
		// 16 means the shooter regained 6 health from the hit.
		assertEquals(16, player.func_110143_aJ());
	}

	@Test
	void solidifiedVoidLiftsAPlayerFallingBelowTheEndAndIsUsedUp() {
		ServerWorld end = Host.world(World.field_234920_i_);
		// The faller starts at y -40 in the End with two voids in slot 4; one tick lifts it to y
		// 200, adds two effects and uses one void.
		ServerPlayerEntity faller = Host.player(end, 0.5, -40, 0.5);
		ItemStack voids = new ItemStack(SolidifiedVoidItem.block, 2);
		faller.field_71071_by.func_70299_a(4, voids);
		faller.func_70071_h_();
		assertEquals(200, faller.func_226278_cu_());
		assertTrue(faller.func_70644_a(ControlledFallingPotionEffect.potion));
		assertTrue(faller.func_70644_a(Effects.field_204839_B));
		assertEquals(1, voids.func_190916_E());
	}

	@Test
	void solidifiedVoidDoesNothingAboveMinus30OrOutsideTheEnd() {
		// Neither of these players may be helped: one is at y -29 in the End, above the -30
		// threshold, and one is at y -40 in the ordinary test world.
		for (ServerPlayerEntity p : new ServerPlayerEntity[]{Host.player(Host.world(World.field_234920_i_), 0.5, -29, 0.5), Host.player(world, 0.5, -40, 0.5)}) {
			ItemStack voids = new ItemStack(SolidifiedVoidItem.block, 2);
			p.field_71071_by.func_70299_a(4, voids);
			// Each keeps its height and both voids and gains no effects.
			double y = p.func_226278_cu_();
			p.func_70071_h_();
			assertEquals(y, p.func_226278_cu_());
			assertEquals(2, voids.func_190916_E());
			assertTrue(p.func_70651_bq().isEmpty());
		}
	}

	@Test
	void theStarlightGemGlowsOnlyWhileHeldInEitherHand() {
		ItemStack gem = new ItemStack(StarlightGemItem.block);
		// In inventory slot 3 the gem has no glint; in the off hand and then in the main hand it
		// has one.
		player.field_71071_by.func_70299_a(3, gem);
		assertFalse(gem.func_77962_s());
		player.func_184611_a(Hand.OFF_HAND, gem);
		assertTrue(gem.func_77962_s());
		player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		player.func_184611_a(Hand.MAIN_HAND, gem);
		assertTrue(gem.func_77962_s());
	}

	@Test
	void confusionReversesHorizontalMotionEachTick() {
		// Confusion is given for 100 ticks and the motion set to 0.3, 0.1, -0.2.
		player.func_195064_c(new EffectInstance(ConfusionPotionEffect.potion, 100));
		player.func_213293_j(0.3, 0.1, -0.2);
		// One tick negates x and z and keeps y; the next tick flips x back to 0.3.
		player.func_70071_h_();
		assertEquals(-0.3, player.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(0.1, player.func_213322_ci().field_72448_b, 1e-9);
		assertEquals(0.2, player.func_213322_ci().field_72449_c, 1e-9);
		player.func_70071_h_();
		assertEquals(0.3, player.func_213322_ci().field_72450_a, 1e-9);
	}
}
