// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/** The game's sounds that the mod names, registered under their names. */
public class SoundEvents {
	static {
		String[] names = {"block.enchantment_table.use", "block.fire.ambient", "block.fire.extinguish", "block.glass.break", "block.snow.break", "block.snow.place",
				"block.stone.break", "block.weeping_vines.break", "entity.blaze.shoot", "entity.ender_dragon.shoot", "entity.enderman.teleport",
				"entity.evoker.cast_spell", "entity.generic.extinguish_fire", "entity.illusioner.cast_spell", "entity.lightning_bolt.thunder",
				"entity.phantom.flap", "entity.player.splash", "entity.witch.death", "entity.wither.shoot", "item.armor.equip_leather",
				"item.armor.equip_netherite", "item.chorus_fruit.teleport", "item.totem.use"};
		for (String name : names)
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName("minecraft:" + name));
	}
}
