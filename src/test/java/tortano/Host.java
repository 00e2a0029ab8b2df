package tortano;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/** The host's part, as Minecraft does it: load the mod, make a world and a player, use an item, tick. */
public final class Host {
	/**
	 * Only static helpers; no instance is ever made.
	 */
	private Host() {
	}

	public static ServerWorld world() {
		return world(World.field_234918_g_);
	}

	/**
	 * Each call builds a new server and world, so tests share no entities, blocks or recorded
	 * particles.
	 */
	public static ServerWorld world(RegistryKey<World> dimension) {
		ModLoader.loadMod();
		return new ServerWorld(new MinecraftServer(), dimension);
	}

	/** A player standing in the world at x, y, z; it is also the client's player. */
	public static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		// A random UUID keeps several players in one world apart, even though all are named
		// "Mage".
		ServerPlayerEntity player = new ServerPlayerEntity(world.func_73046_m(), world, new GameProfile(UUID.randomUUID(), "Mage"), new PlayerInteractionManager(world));
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		// The last player made becomes the client's player, so overlay code reads the most
		// recently created one.
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	public static TortaNoModVariables.PlayerVariables variables(Entity player) {
		// Null when the entity lacks the capability; callers that read a field from it then throw
		// NullPointerException.
		return player.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Makes the creature as the game does for a spawn, and adds it to the world. */
	public static LivingEntity spawn(ServerWorld world, EntityType<?> type, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		// The entity is already in the world before this cast, so a type that is not a
		// LivingEntity fails here but leaves it added.
		return (LivingEntity) entity;
	}

	/** Puts the item in the main hand and right-clicks with it. */
	public static ItemStack use(PlayerEntity player, Item item) {
		return use(player, new ItemStack(item));
	}

	/** Puts the stack in the main hand and right-clicks with it; as in the game, nothing happens while the item cools down. */
	public static ItemStack use(PlayerEntity player, ItemStack stack) {
		// Whatever was in the main hand is replaced, and the same stack is returned so callers can
		// inspect it after use.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The cooldown is looked up by the stack's item, so a new stack of the same item is
		// blocked too.
		if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		return stack;
	}

	/**
	 * Only listeners on the Forge bus run, START then END for each tick; no entity is ticked, and
	 * zero or negative counts post nothing.
	 */
	public static void serverTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	public static <T extends Entity> List<T> around(Entity center, Class<T> type, double radius) {
		// A cube of side 2 × radius around the centre; radius 3 at (0, 64, 0) spans x and z from
		// -3 to 3 and y from 61 to 67. The centre counts when it matches the type.
		return center.field_70170_p.func_175647_a(type, new AxisAlignedBB(center.func_226277_ct_() - radius, center.func_226278_cu_() - radius,
				center.func_226281_cx_() - radius, center.func_226277_ct_() + radius, center.func_226278_cu_() + radius, center.func_226281_cx_() + radius), null);
	}
}
