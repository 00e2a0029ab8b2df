// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraft.inventory.container.Container;

/** A player: its hands and armour are slots of its inventory; its cooldowns count its ticks. */
public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		func_70080_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, yaw, 0);
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public void func_71053_j() {
	}

	@Override
	public float func_70047_e() {
		return 1.62f;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND :
				return field_71071_by.func_70448_g();
			case OFFHAND :
				return field_71071_by.offHandInventory[0];
			default :
				return field_71071_by.armorInventory[slot.func_188454_b()];
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND :
				field_71071_by.mainInventory[field_71071_by.field_70461_c] = stack;
				break;
			case OFFHAND :
				field_71071_by.offHandInventory[0] = stack;
				break;
			default :
				field_71071_by.armorInventory[slot.func_188454_b()] = stack;
		}
	}

	/** A tick as Forge runs it: the player tick event's START, the cooldowns, the living tick, then its END. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		cooldownTracker.func_185144_a();
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** The items the player carries tick each living tick. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
	}

	/** The container open now: its own inventory's until a screen's container opens. */
	public Container field_71070_bA = field_71069_bz;

	/** Attacks with the held item: the target takes the hand's 1 plus a held sword's damage; a living target that took it is hit with the stack. */
	public void func_71059_n(net.minecraft.entity.Entity target) {
		ItemStack held = func_184614_ca();
		float damage = 1 + (held.func_77973_b() instanceof net.minecraft.item.SwordItem ? ((net.minecraft.item.SwordItem) held.func_77973_b()).func_200894_d() : 0);
		if (target.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity)
			held.func_77961_a((LivingEntity) target, this);
	}
}
