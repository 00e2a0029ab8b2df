/*
 * Defines a per-player capability holding two doubles, ManaAmount and Spellnumber, and keeps it in
 * step with the client. The capability type is registered at common setup and attached to every
 * PlayerEntity through a provider that stores it as NBT. It is copied when a player is cloned, and
 * pushed to the owning client in a sync message on login, respawn and dimension change. The NBT
 * layout from PlayerVariablesStorage serves both for saving and as the packet body. The client
 * handler copies the received values into the local player's own instance.
 */
package tortano;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class TortaNoModVariables {
	public TortaNoModVariables(TortaNoModElements elements) {
		// This runs from the TortaNoModElements constructor, so the message gets the next free id
		// in that class's counter.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The capability type is registered from the mod event bus at setup. The other handlers
		// here listen on the Forge bus this object is registered on.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Forge fills this field after the capability is registered and it stays null until then, so
	 * the provider and handlers below depend on setup having run.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("arcane_wizardry", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// orElse supplies a throwaway default when either player lacks the capability. In that
		// case the copy lands in an object that is discarded, and the live player keeps its own
		// values.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.ManaAmount = original.ManaAmount;
		clone.Spellnumber = original.Spellnumber;
	}

	// the client keeps its own copy: it is sent again whenever the server's player comes (back) into a world
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		syncPlayerVariables(event);
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		syncPlayerVariables(event);
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		syncPlayerVariables(event);
	}

	private static void syncPlayerVariables(PlayerEvent event) {
		// Without the capability, a fresh default is sent, so the client receives 100 and 1.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Created lazily from the default factory registered at setup (PlayerVariables::new), so
		 * each attached player gets its own instance starting at 100 and 1.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only this capability is exposed; the side argument plays no part.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Throws if the optional has been invalidated. Otherwise it delegates to
			// PlayerVariablesStorage.writeNBT.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Both values are written under the keys ManaAmount and Spellnumber. readNBT must use
			// the same keys or loaded players keep the defaults.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("ManaAmount", instance.ManaAmount);
			nbt.func_74780_a("Spellnumber", instance.Spellnumber);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast is unchecked, so a non-compound tag throws ClassCastException here.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.ManaAmount = nbt.func_74769_h("ManaAmount");
			instance.Spellnumber = nbt.func_74769_h("Spellnumber");
		}
	}

	public static class PlayerVariables {
		// a new mage starts with a full pool: recharging and the flask both stop at 100
		public double ManaAmount = 100;
		public double Spellnumber = 1;

		public void syncPlayerVariables(Entity entity) {
			// Only server-side players are sent anything; called with a client entity, it does
			// nothing.
			if (entity instanceof ServerPlayerEntity)
				TortaNoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// readNBT ignores the capability and side, so nulls are passed. The compound read here
			// must match the one written by buffer.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Uses the same CompoundNBT as saving, so any change to the stored keys changes the
			// packet too.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs as queued work, not inside the handler call itself. It writes into the
			// client PlayerEntity's capability, or into a discarded default if that player has
			// none.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.ManaAmount = message.data.ManaAmount;
				variables.Spellnumber = message.data.Spellnumber;
			});
			// The packet is marked handled straight away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
