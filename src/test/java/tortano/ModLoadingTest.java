/*
 * Tests the mod's start-up and its per-player variables. The first test loads the mod and checks
 * that its elements, registry entries and entity renderers are in place; the second checks the
 * defaults of mana and spell number, that an item entity does not carry the variables, and that
 * they survive a save to NBT and a clone event; the third checks that log-in, respawn and
 * dimension-change events copy the server player's values into the client player's variables.
 */
package tortano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import tortano.item.WindSlashItem;

class ModLoadingTest {
	@Test
	void theModLoadsItsElementsRegistriesAndRenderers() {
		// loadMod must return the mod instance, whose element list must include the wind slash
		// element.
		TortaNoMod mod = (TortaNoMod) ModLoader.loadMod();
		assertTrue(mod.elements.getElements().stream().anyMatch(element -> element instanceof WindSlashItem));
		// The item registered under arcane_wizardry:wind_slash must be the very object the element
		// keeps in its static field, so lookups by id and by field agree.
		Item windSlash = ForgeRegistries.ITEMS.getValue(new ResourceLocation("arcane_wizardry:wind_slash"));
		assertTrue(windSlash instanceof WindSlashItem.ItemRanged);
		assertSame(windSlash, WindSlashItem.block);
		assertSame(WindSlashItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("arcane_wizardry:projectile_wind_slash")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("arcane_wizardry:rowenawitchhurt")));
		EntityRendererManager manager = new EntityRendererManager();
		// Renderers are registered into a fresh manager; then each entity type in the
		// arcane_wizardry namespace must have one, so a new creature without a renderer fails
		// here.
		RenderingRegistry.loadEntityRenderers(manager);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("arcane_wizardry"))
				assertTrue(manager.field_78729_o.containsKey(type), "no renderer for " + type.getRegistryName());
	}

	@Test
	void playerVariablesStartAtTheirDefaultsAndSurviveNbtAndAClone() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		TortaNoModVariables.PlayerVariables variables = Host.variables(player);
		// A new player starts with 100 mana and spell number 1.
		assertEquals(100, variables.ManaAmount);
		assertEquals(1, variables.Spellnumber);
		// An item entity does not expose the capability, so it is not attached to every entity.
		assertFalse(new ItemEntity(world, 0, 64, 0, ItemStack.field_190927_a).getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());

		variables.ManaAmount = 42;
		variables.Spellnumber = 3;
		// Both values are written with the player's NBT and read back into a new player, which
		// must end up with them rather than the defaults.
		CompoundNBT saved = player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity loaded = Host.player(world, 0, 64, 0);
		loaded.func_70020_e(saved);
		TortaNoModVariables.PlayerVariables read = Host.variables(loaded);
		assertEquals(42, read.ManaAmount);
		assertEquals(3, read.Spellnumber);

		ServerPlayerEntity respawned = Host.player(world, 0, 64, 0);
		// The clone event copies the old player's values into the respawned one; the true flag is
		// Forge's wasDeath, so the values carry over even through death.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		TortaNoModVariables.PlayerVariables cloned = Host.variables(respawned);
		assertEquals(42, cloned.ManaAmount);
		assertEquals(3, cloned.Spellnumber);
	}

	@Test
	void theServersVariablesReachTheClientsCopyWhenThePlayerLogsInRespawnsOrChangesDimension() {
		ServerPlayerEntity player = Host.player(Host.world(), 0, 64, 0);
		// the client plays the same profile with a player of its own, in a world of its own
		Minecraft.func_71410_x().field_71439_g = new AbstractClientPlayerEntity(new World(World.field_234918_g_, true) {
		}, player.func_146103_bH()) {
		};
		// The client copy is fetched once, before any event, and the later checks read this same
		// object, so syncing must write into the existing instance rather than replace it.
		TortaNoModVariables.PlayerVariables copy = Host.variables(Minecraft.func_71410_x().field_71439_g);
		Host.variables(player).ManaAmount = 42;
		Host.variables(player).Spellnumber = 3;
		// Logging in sends both values.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(42, copy.ManaAmount);
		assertEquals(3, copy.Spellnumber);

		Host.variables(player).Spellnumber = 4;
		// Respawn and dimension change each send again, so a change made just before each one
		// reaches the copy.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		assertEquals(4, copy.Spellnumber);
		Host.variables(player).Spellnumber = 5;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		assertEquals(5, copy.Spellnumber);
	}
}
