// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.fml;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraft.util.ResourceLocation;
import org.objectweb.asm.Type;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in for FML: reads META-INF/mods.toml, finds the @Mod class with that id, constructs it,
 * registers its @Mod.EventBusSubscriber classes, fires the registry events (injecting object holders
 * after each), the attribute event, common and client setup and the model registry event.
 */
public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static String activeNamespace = "minecraft";
	private static Object modInstance;
	private static final List<Class<?>> modClasses = new ArrayList<>();

	public static String activeNamespace() {
		return activeNamespace;
	}

	/** The classes of the loaded mod, for the stand-in's own injections. */
	public static List<Class<?>> modClasses() {
		return modClasses;
	}

	/** Loads the mod once; later calls return the same instance. */
	public static synchronized Object loadMod() {
		if (modInstance != null)
			return modInstance;
		try {
			String modId = readModId();
			Class<?> modClass;
			try (ScanResult all = new ClassGraph().enableClassInfo().enableAnnotationInfo()
					.rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang", "io.github.classgraph", "org", "nonapi").scan()) {
				ClassInfo found = null;
				for (ClassInfo info : all.getClassesWithAnnotation(Mod.class.getName()))
					if (modId.equals(info.getAnnotationInfo(Mod.class.getName()).getParameterValues().getValue("value")))
						found = info;
				if (found == null)
					throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
				modClass = found.loadClass();
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			List<Class<?>> subscribers = new ArrayList<>();
			try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo().ignoreClassVisibility()
					.acceptPackages(modClass.getPackage().getName()).scan()) {
				ModFileScanData data = new ModFileScanData();
				for (ClassInfo info : scan.getAllClasses()) {
					for (AnnotationInfo annotation : info.getAnnotationInfo())
						data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')),
								Type.getObjectType(info.getName().replace('.', '/'))));
					if (info.hasAnnotation(Mod.EventBusSubscriber.class.getName()))
						subscribers.add(info.loadClass());
					modClasses.add(info.loadClass());
				}
				ModList.get().scanData.add(data);
			}
			activeNamespace = modId;
			modInstance = modClass.getConstructor().newInstance();
			// Every subscriber is registered whatever its dist, unlike FML, which skips those not
			// meant for the running side.
			for (Class<?> subscriber : subscribers) {
				Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
				(bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
				modBus.post(new RegistryEvent.Register<>(registry));
				applyObjectHolders();
			}
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Client setup is always posted here, unlike FML, which posts it only on a physical
			// client.
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new ModelRegistryEvent());
			return modInstance;
		} catch (ReflectiveOperationException | java.io.IOException e) {
			throw new RuntimeException("The mod failed to load", e);
		} finally {
			activeNamespace = "minecraft";
		}
	}

	/**
	 * Only the first modId line of the first mods.toml found counts, unlike FML, which loads every
	 * mod listed.
	 */
	private static String readModId() throws java.io.IOException {
		Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(tomls.nextElement().openStream(), StandardCharsets.UTF_8))) {
				for (String line; (line = reader.readLine()) != null;) {
					Matcher m = MOD_ID.matcher(line);
					if (m.find())
						return m.group(1);
				}
			}
		}
		throw new IllegalStateException("No META-INF/mods.toml with a modId");
	}

	/** Sets every static @ObjectHolder field whose object is registered now. */
	private static void applyObjectHolders() throws ReflectiveOperationException {
		for (Class<?> clazz : modClasses) {
			for (Field field : clazz.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
					if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()) && !field.getType().isAssignableFrom(registry.getRegistrySuperType()))
						continue;
					Object value = registry.getValue(new ResourceLocation(holder.value()));
					if (value != null && field.getType().isInstance(value))
						setStatic(field, value);
				}
			}
		}
	}

	/** A static final field is set through sun.misc.Unsafe, reached by reflection. */
	public static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		if (!Modifier.isFinal(field.getModifiers())) {
			field.setAccessible(true);
			field.set(null, value);
			return;
		}
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
