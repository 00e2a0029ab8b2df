// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import java.util.function.Consumer;

public class NetworkHooks {
	/** One process: no packet is sent for an entity to appear on the client. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return null;
	}

	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buffer -> buffer.func_179255_a(pos));
	}

	/**
	 * The server opens the provider's container for the player; when the player is the client's player, the client
	 * opens its side as Forge's open-container message does: its container made by the container type from the extra
	 * data, the screen made by the factory registered for that type, both set on the client, and the screen shown.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		windowId = windowId % 100 + 1;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		PacketBuffer extraData = new PacketBuffer();
		extraDataWriter.accept(extraData);
		if (Minecraft.func_71410_x().field_71439_g == player)
			openOnClient(container.func_216957_a(), windowId, containerSupplier.func_145748_c_(), extraData);
	}

	private static <T extends Container> void openOnClient(ContainerType<T> type, int windowId, ITextComponent title, PacketBuffer extraData) {
		Minecraft minecraft = Minecraft.func_71410_x();
		ScreenManager.getScreenFactory(type, minecraft, windowId, title).ifPresent(factory -> {
			T container = type.create(windowId, minecraft.field_71439_g.field_71071_by, extraData);
			Screen screen = factory.create(container, minecraft.field_71439_g.field_71071_by, title);
			minecraft.field_71439_g.field_71070_bA = container;
			minecraft.func_147108_a(screen);
		});
	}
}
