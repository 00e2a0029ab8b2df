/*
 * Builds the mod's content by scanning the loaded mod files for classes annotated with
 * ModElement.Tag and creating each one whose direct superclass is ModElement. The created elements
 * are sorted by sortid. Each then adds block, item, entity and enchantment suppliers to the shared
 * lists held here. The class also keeps a static table of three sound events and hands out rising
 * ids for network messages. Once the elements are set up, it registers the player-variables
 * handler on the Forge bus.
 */
package tortano;

import org.objectweb.asm.Type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class TortaNoModElements {
	/**
	 * Holds the elements in ascending sortid order once the constructor has finished.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * This map is static and filled on every construction. Because put keys on the resource
	 * location, building the class again replaces the three entries instead of duplicating them.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public TortaNoModElements() {
		for (String sound : new String[]{"rowenawitchhurt", "lightningshock", "chaos_sword_swings"})
			sounds.put(new ResourceLocation("arcane_wizardry", sound), new SoundEvent(new ResourceLocation("arcane_wizardry", sound)));
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses pass, so a tagged class that extends a subclass
						// of ModElement is skipped. Each match needs a public constructor taking
						// this exact class, or getConstructor throws.
						if (clazz.getSuperclass() == TortaNoModElements.ModElement.class)
							elements.add((TortaNoModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// One missing class or constructor aborts loading of all elements, rather than
			// skipping just that element.
			throw new RuntimeException("Failed to load the mod elements", e);
		}
		// Sorting before initElements makes lower sortid values add their suppliers first. For
		// example, the enchantment at 500 adds before the flask at 522, which adds before the
		// light block at 670.
		Collections.sort(elements);
		elements.forEach(TortaNoModElements.ModElement::initElements);
		// The TortaNoModVariables constructor calls addNetworkMessage, so the sync message takes
		// whatever id is next at this point.
		MinecraftForge.EVENT_BUS.register(new TortaNoModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Ids start at 0 and rise by one per addNetworkMessage call, so a message's id depends only on
	 * the order of registration.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		TortaNoMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TortaNoModElements elements;
		/**
		 * Used only for ordering. Collections.sort is stable, so elements with equal sortid keep
		 * their scan order.
		 */
		protected final int sortid;

		public ModElement(TortaNoModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives the sign as long as the difference fits in an int. For example,
			// 670 - 752 = -82 places the magical light block before the spellonite block.
			return this.sortid - other.sortid;
		}
	}
}
