// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** A piece of armour and the slot it is worn in. */
public class ArmorItem extends Item {
	private final EquipmentSlotType slot;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties);
		this.slot = slot;
	}

	public EquipmentSlotType func_185083_B_() {
		return slot;
	}
}
