/*
 * Tests how worn armour sets the mana each player tick adds, how a mana flask adds its mana only
 * when drunk to the end, and how the warlock chestplate keeps fire resistance on. Two helpers
 * drive the tests: wear replaces what is in the four armour slots, and rechargeOneTick sets mana
 * to 50, runs one tick and returns the gain. Each test builds its own player through Host, reads
 * and writes its mana through Host.variables, and advances it by calling its tick method directly.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import tortano.item.EarthMageItem;
import tortano.item.FireMageItem;
import tortano.item.IceMageItem;
import tortano.item.LightMageItem;
import tortano.item.ManaFlaskItem;
import tortano.item.ThunderMageItem;
import tortano.item.WarlockArmorItem;
import tortano.item.WaterMageItem;

class ManaRechargingAndArmourTest {
	/** The player puts the pieces on, each in the slot its item is worn in; the other armour slots are emptied. */
	private static void wear(PlayerEntity player, Item... pieces) {
		// Every armour slot is emptied first, so pieces from an earlier call never linger; called
		// with no pieces, as at the end of the warlock test, it leaves the player wearing nothing.
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET})
			player.func_184201_a(slot, ItemStack.field_190927_a);
		// Each piece is cast to ArmorItem to learn its slot, so only armour items may be passed;
		// two pieces for one slot leave the later one worn.
		for (Item piece : pieces)
			player.func_184201_a(((ArmorItem) piece).func_185083_B_(), new ItemStack(piece));
	}

	/** Mana gained over one player tick (the tick posts the player tick event's START and END), from 50. */
	private static double rechargeOneTick(PlayerEntity player) {
		// Starting from 50 keeps the reading clear of the 100 cap, so the difference returned is
		// the full per-tick rate.
		Host.variables(player).ManaAmount = 50;
		player.func_70071_h_();
		return Host.variables(player).ManaAmount - 50;
	}

	@Test
	void manaRechargesEachPlayerTickByTheArmourWorn() {
		ServerPlayerEntity player = Host.player(Host.world(), 0, 64, 0);
		// With no armour worn, the base rate is 0.05 per tick.
		assertEquals(0.05, rechargeOneTick(player), 1e-9);
		wear(player, EarthMageItem.helmet, EarthMageItem.body, EarthMageItem.legs, EarthMageItem.boots);
		// A full Earth Mage set doubles it to 0.1.
		assertEquals(0.1, rechargeOneTick(player), 1e-9);
		wear(player, WarlockArmorItem.helmet, WarlockArmorItem.body, WarlockArmorItem.legs, WarlockArmorItem.boots);
		// A full warlock set gives 0.25, five times the base.
		assertEquals(0.25, rechargeOneTick(player), 1e-9);
		// At 100 the tick adds nothing: mana stays at 100 rather than going to 100.25.
		Host.variables(player).ManaAmount = 100;
		player.func_70071_h_();
		assertEquals(100, Host.variables(player).ManaAmount);
	}

	@Test
	void theFasterRechargesNeedEveryPieceTheProcedureChecks() {
		ServerPlayerEntity player = Host.player(Host.world(), 0, 64, 0);
		// any mage helmet, chestplate and leggings; the Earth Mage set also needs its boots
		wear(player, FireMageItem.helmet, WaterMageItem.body, LightMageItem.legs, EarthMageItem.boots);
		// Elements may be mixed: this four-piece mix still reaches 0.1.
		assertEquals(0.1, rechargeOneTick(player), 1e-9);
		wear(player, FireMageItem.helmet, FireMageItem.body, FireMageItem.legs);
		// A Fire Mage set without boots also gives 0.1, so boots matter only for the Earth set, as
		// the next case shows.
		assertEquals(0.1, rechargeOneTick(player), 1e-9);
		wear(player, EarthMageItem.helmet, EarthMageItem.body, EarthMageItem.legs);
		// The Earth Mage set without its boots falls back to the base 0.05.
		assertEquals(0.05, rechargeOneTick(player), 1e-9);
		wear(player, IceMageItem.helmet, ThunderMageItem.body, EarthMageItem.boots);
		// Without leggings the rate is the base, even with a mage helmet, chestplate and Earth
		// boots.
		assertEquals(0.05, rechargeOneTick(player), 1e-9);
		wear(player, WarlockArmorItem.helmet, WarlockArmorItem.body, WarlockArmorItem.legs);
		// The warlock set without boots gives the base rate, not 0.25.
		assertEquals(0.05, rechargeOneTick(player), 1e-9);
	}

	@Test
	void aManaFlaskDrunkToTheEndAddsTwentyManaUpToOneHundred() {
		ServerPlayerEntity player = Host.player(Host.world(), 0, 64, 0);
		Host.variables(player).ManaAmount = 50;
		// The flask is started and held; its mana comes only when the drink completes.
		Host.use(player, ManaFlaskItem.block);
		for (int i = 0; i < 31; i++)
			player.func_70071_h_();
		// After 31 ticks only the base recharge has landed: 50 + 1.55 = 51.55.
		assertEquals(50 + 31 * 0.05, Host.variables(player).ManaAmount, 1e-9);
		player.func_70071_h_();
		// The 32nd tick finishes the drink: 50 + 1.6 + 20 = 71.6, and the main hand is left empty.
		assertEquals(50 + 32 * 0.05 + 20, Host.variables(player).ManaAmount, 1e-9);
		assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b(), "the flask is drunk");

		// From 90 the sum would be 90 + 1.6 + 20 = 111.6, but the result is held at 100.
		Host.variables(player).ManaAmount = 90;
		Host.use(player, ManaFlaskItem.block);
		for (int i = 0; i < 32; i++)
			player.func_70071_h_();
		assertEquals(100, Host.variables(player).ManaAmount);
	}

	@Test
	void aFlaskLetGoBeforeTheEndAddsNoMana() {
		ServerPlayerEntity player = Host.player(Host.world(), 0, 64, 0);
		Host.variables(player).ManaAmount = 50;
		ItemStack flask = Host.use(player, ManaFlaskItem.block);
		for (int i = 0; i < 10; i++)
			player.func_70071_h_();
		// Letting go after 10 ticks stops the drink; the 30 ticks after it take the total past 32
		// to show it does not complete later.
		player.func_184597_cx();
		for (int i = 0; i < 30; i++)
			player.func_70071_h_();
		// Only recharge counts: 40 ticks at 0.05 give 52, with no 20 from the flask.
		assertEquals(50 + 40 * 0.05, Host.variables(player).ManaAmount, 1e-9);
		// The released flask stack keeps its one item.
		assertEquals(1, flask.func_190916_E());
	}

	@Test
	void wearingTheWarlockChestplateKeepsTheWearerFireResistant() {
		ServerPlayerEntity player = Host.player(Host.world(), 0, 64, 0);
		// The warlock helmet, leggings and boots with a Fire Mage chestplate give no fire
		// resistance.
		wear(player, WarlockArmorItem.helmet, WarlockArmorItem.legs, WarlockArmorItem.boots, FireMageItem.body);
		player.func_70071_h_();
		assertFalse(player.func_70644_a(Effects.field_76426_n));

		// Only the warlock chestplate is now worn, and it alone is enough.
		wear(player, WarlockArmorItem.body);
		player.func_70071_h_();
		assertTrue(player.func_70644_a(Effects.field_76426_n));
		// The effect is applied with its particles hidden.
		assertFalse(player.func_70660_b(Effects.field_76426_n).func_188418_e(), "particles hidden");
		// After 100 more ticks it is still present, so it is renewed while worn rather than given
		// once.
		for (int i = 0; i < 100; i++)
			player.func_70071_h_();
		assertTrue(player.func_70644_a(Effects.field_76426_n), "refreshed while worn");

		// With nothing worn, 100 ticks are long enough for the last applied effect to run out.
		wear(player);
		for (int i = 0; i < 100; i++)
			player.func_70071_h_();
		assertFalse(player.func_70644_a(Effects.field_76426_n), "gone once taken off");
	}
}
