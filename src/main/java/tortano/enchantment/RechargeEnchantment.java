/*
 * Adds one enchantment named recharge to the shared enchantments list. It is RARE, targets
 * BREAKABLE items, and applies to the main hand and off hand.
 */
package tortano.enchantment;

import tortano.TortaNoModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class RechargeEnchantment extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:recharge")
	public static final Enchantment enchantment = null;

	public RechargeEnchantment(TortaNoModElements instance) {
		super(instance, 500);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND).setRegistryName("recharge"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// Rarity and type are fixed here; only the slots come from the caller.
			super(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, slots);
		}
	}
}
