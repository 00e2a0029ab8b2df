// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import java.util.function.Predicate;

/** 36 main slots (0-8 the hotbar), four armour slots and the off hand. */
public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	final ItemStack[] mainInventory = new ItemStack[36];
	final ItemStack[] armorInventory = new ItemStack[4];
	final ItemStack[] offHandInventory = new ItemStack[1];
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		java.util.Arrays.fill(mainInventory, ItemStack.field_190927_a);
		java.util.Arrays.fill(armorInventory, ItemStack.field_190927_a);
		java.util.Arrays.fill(offHandInventory, ItemStack.field_190927_a);
	}

	public ItemStack func_70448_g() {
		return mainInventory[field_70461_c];
	}

	public ItemStack func_70301_a(int slot) {
		return mainInventory[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		mainInventory[slot] = stack;
	}

	/** Puts the stack on a stack of its item with room left, else in the first empty slot; what is taken leaves the stack. */
	public boolean func_70441_q(ItemStack stack) {
		for (ItemStack slot : mainInventory) {
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77978_p() == null && stack.func_77978_p() == null) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77973_b().func_77639_j() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
				if (stack.func_190926_b())
					return true;
			}
		}
		for (int i = 0; i < mainInventory.length; i++) {
			if (mainInventory[i].func_190926_b()) {
				mainInventory[i] = stack.func_77946_l();
				stack.func_190920_e(0);
				return true;
			}
		}
		return false;
	}

	public void func_70429_k() {
		for (int i = 0; i < mainInventory.length; i++)
			if (!mainInventory[i].func_190926_b())
				mainInventory[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		for (ItemStack[] part : new ItemStack[][]{armorInventory, offHandInventory})
			for (int i = 0; i < part.length; i++)
				if (!part[i].func_190926_b())
					part[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, false);
		for (ItemStack armor : armorInventory)
			armor.onArmorTick(field_70458_d.field_70170_p, field_70458_d);
	}

	/** Removes up to count items that match; returns how many were removed. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		int removed = 0;
		for (ItemStack[] part : new ItemStack[][]{mainInventory, armorInventory, offHandInventory}) {
			for (ItemStack stack : part) {
				if (removed < count && !stack.func_190926_b() && matches.test(stack)) {
					int taken = Math.min(count - removed, stack.func_190916_E());
					stack.func_190918_g(taken);
					removed += taken;
				}
			}
		}
		return removed;
	}
}
